/*
 * A serializable Commonbase subclass describing one item's detail: its creator, prices, units,
 * state, trade type, validity and remark, all held as Strings, plus a list of PubAttachmentsVO
 * entries. Every accessor passes values straight through, except the attachments getter, which
 * never returns null.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each scalar field stays null until its setter is called, and the matching getter returns it
 * unchanged.
 */
public class GoodsDetailData extends Commonbase implements Serializable {
    private String creator;
    private String creatorId;
    private String creatorImgUrl;
    private String description;
    private String id;
    private String isQualified;
    private String locale;
    private String materialName;
    private String originalPrice;
    private String originalUnit;
    private String price;
    private String remark;
    private String stateAlias;
    private String stateVal;
    private String telephone;
    private String termOfValidity;
    private String tradeType;
    private String tradeTypeVal;
    private String unitVal;

    /**
     * May be null when nothing was set. Read it through getPubAttachmentsVOs, which substitutes an
     * empty list.
     */
    private List<PubAttachmentsVO> pubAttachmentsVOs;

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorImgUrl(String creatorImgUrl) {
        this.creatorImgUrl = creatorImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalUnit(String originalUnit) {
        this.originalUnit = originalUnit;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPubAttachmentsVOs(List<PubAttachmentsVO> pubAttachmentsVOs) {
        this.pubAttachmentsVOs = pubAttachmentsVOs;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStateAlias(String stateAlias) {
        this.stateAlias = stateAlias;
    }

    public void setStateVal(String stateVal) {
        this.stateVal = stateVal;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeVal(String tradeTypeVal) {
        this.tradeTypeVal = tradeTypeVal;
    }

    public void setUnitVal(String unitVal) {
        this.unitVal = unitVal;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorImgUrl() {
        return creatorImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public String getLocale() {
        return locale;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalUnit() {
        return originalUnit;
    }

    public String getPrice() {
        return price;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList that is not stored, so items
     * added to it are lost. When a list was set, the stored list itself is returned.
     */
    public List<PubAttachmentsVO> getPubAttachmentsVOs() {
        return pubAttachmentsVOs == null ? new ArrayList<PubAttachmentsVO>() : pubAttachmentsVOs;
    }

    public String getRemark() {
        return remark;
    }

    public String getStateAlias() {
        return stateAlias;
    }

    public String getStateVal() {
        return stateVal;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeVal() {
        return tradeTypeVal;
    }

    public String getUnitVal() {
        return unitVal;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

}
