/*
 * Carries the detail of one ship listing as a bean: contact and creator info, hull dimensions,
 * power and engine model, deadweight bounds, type, trade, state and age fields, prices and a list
 * of attachment records. Each scalar field is a String with a plain getter and setter; nothing is
 * parsed, checked or derived. Descriptive fields such as freighterType, shipAgeRequire, stateAlias
 * and tradeType each sit beside a matching Val field, and the two are set independently. Only
 * getPubAttachmentsVOs adds logic, returning an empty list in place of null.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends Commonbase and implements Serializable; the attachment list is serialized with it, so
 * its element type PubAttachmentsVO must stay Serializable, which it is.
 */
public class ShipDetailData extends Commonbase implements Serializable {
    private String id;
    // 姓名
    private String contacts;

    /**
     * Creator name, id and image URL are stored as given; no link between them is checked.
     */
    private String creator;
    private String creatorId;
    private String creatorImgUrl;
    private String description;
    // 最大载重量
    private String dwcA;
    // 最小载重量
    private String dwcB;
    // 功率
    private String power;
    // 型深
    private String freighterDepth;
    // 型宽
    private String freighterWidth;
    // 船舶长度
    private String freighterLength;
    // 货船类型
    private String freighterType;
    /**
     * Held beside freighterType with its own setter; setting one never updates the other.
     */
    private String freighterTypeVal;
    // 是否符合标准
    private String isQualified;
    // 适运货种
    private String materialName;
    // 建造日期
    private String buildedDate;
    // 船龄要求
    private String shipAgeRequire;
    /**
     * Set independently of shipAgeRequire.
     */
    private String shipAgeRequireVal;
    // 状态
    private String stateAlias;
    /**
     * Set independently of stateAlias.
     */
    private String stateVal;
    // 联系电话
    private String telephone;
    // 有效期
    private String termOfValidity;
    // 贸易类型
    private String tradeType;
    /**
     * Set independently of tradeType.
     */
    private String tradeTypeVal;
    private String remark;


    /**
     * May stay null when no list was set; read it through getPubAttachmentsVOs to get an empty
     * list instead.
     */
    private List<PubAttachmentsVO> pubAttachmentsVOs;
    /**
     * Original and quoted prices are separate strings; nothing here compares them or derives one
     * from the other.
     */
    private String originalPrice;
    private String quotedPrice;

    // 主机型号
    private String engineModel;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getShipAgeRequire() {
        return shipAgeRequire;
    }

    public void setShipAgeRequire(String shipAgeRequire) {
        this.shipAgeRequire = shipAgeRequire;
    }

    public String getShipAgeRequireVal() {
        return shipAgeRequireVal;
    }

    public void setShipAgeRequireVal(String shipAgeRequireVal) {
        this.shipAgeRequireVal = shipAgeRequireVal;
    }

    public String getStateAlias() {
        return stateAlias;
    }

    public void setStateAlias(String stateAlias) {
        this.stateAlias = stateAlias;
    }

    public String getStateVal() {
        return stateVal;
    }

    public void setStateVal(String stateVal) {
        this.stateVal = stateVal;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeTypeVal() {
        return tradeTypeVal;
    }

    public void setTradeTypeVal(String tradeTypeVal) {
        this.tradeTypeVal = tradeTypeVal;
    }

    public void setBuildedDate(String buildedDate) {
        this.buildedDate = buildedDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorImgUrl(String creatorImgUrl) {
        this.creatorImgUrl = creatorImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * dwcA is the upper bound and dwcB the lower per the field comments; neither setter checks
     * that dwcA is at least dwcB, and both stay strings.
     */
    public void setDwcA(String dwcA) {
        this.dwcA = dwcA;
    }

    public void setDwcB(String dwcB) {
        this.dwcB = dwcB;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public void setFreighterDepth(String freighterDepth) {
        this.freighterDepth = freighterDepth;
    }

    public void setFreighterLength(String freighterLength) {
        this.freighterLength = freighterLength;
    }


    public void setFreighterType(String freighterType) {
        this.freighterType = freighterType;
    }

    public void setFreighterTypeVal(String freighterTypeVal) {
        this.freighterTypeVal = freighterTypeVal;
    }

    public void setFreighterWidth(String freighterWidth) {
        this.freighterWidth = freighterWidth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPower(String power) {
        this.power = power;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setPubAttachmentsVOs(List<PubAttachmentsVO> pubAttachmentsVOs) {
        this.pubAttachmentsVOs = pubAttachmentsVOs;
    }

    public void setQuotedPrice(String quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public String getBuildedDate() {
        return buildedDate;
    }

    public String getContacts() {
        return contacts;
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

    public String getDwcA() {
        return dwcA;
    }

    public String getDwcB() {
        return dwcB;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public String getFreighterDepth() {
        return freighterDepth;
    }

    public String getFreighterLength() {
        return freighterLength;
    }

    public String getFreighterType() {
        return freighterType;
    }

    public String getFreighterTypeVal() {
        return freighterTypeVal;
    }

    public String getFreighterWidth() {
        return freighterWidth;
    }

    public String getId() {
        return id;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPower() {
        return power;
    }

    public List<PubAttachmentsVO> getPubAttachmentsVOs() {
        // When the field is null, a new empty ArrayList is returned on each call and not stored,
        // so items added to it are lost; use setPubAttachmentsVOs to attach a list. When set, the
        // stored list itself is returned, so changes made through it alter this object.
        if (pubAttachmentsVOs == null) {
            return new ArrayList<>();
        } else {
            return pubAttachmentsVOs;
        }
    }

    public String getQuotedPrice() {
        return quotedPrice;
    }
}
