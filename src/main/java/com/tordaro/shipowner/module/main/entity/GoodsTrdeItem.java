package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One trade item as received. Every field, price included, is kept as a String without parsing or
 * checks, so callers must handle null, empty or non-numeric values themselves.
 */
public class GoodsTrdeItem extends Commonbase implements Serializable {
    private String description;
    private String id;
    private String locale;
    private String materialName;
    private String price;
    private List<GoodsTrdeItemPhoto> pubAttachmentsVOs;
    private String remark;
    private String stateVal;
    private String termOfValidity;
    private String tradeType;
    private String tradeTypeVal;
    private String unit;
    private String unitVal;

    public void setTermOfValidity(String str) {
        this.termOfValidity = str;
    }

    public void setTradeType(String str) {
        this.tradeType = str;
    }

    public void setTradeTypeVal(String str) {
        this.tradeTypeVal = str;
    }

    public void setUnit(String str) {
        this.unit = str;
    }

    public void setUnitVal(String str) {
        this.unitVal = str;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Never returns null. A missing list yields a new empty list that is not stored, so anything
     * added to it is lost; use setPubAttachmentsVOs to attach photos. A stored list is returned
     * itself, so changes to it do change this item.
     */
    public List<GoodsTrdeItemPhoto> getPubAttachmentsVOs() {
        List<GoodsTrdeItemPhoto> list = this.pubAttachmentsVOs;
        return list == null ? new ArrayList<>() : list;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStateVal() {
        return this.stateVal;
    }

    public String getTermOfValidity() {
        return this.termOfValidity;
    }

    public String getTradeType() {
        return this.tradeType;
    }

    public String getTradeTypeVal() {
        return this.tradeTypeVal;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUnitVal() {
        return this.unitVal;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setLocale(String str) {
        this.locale = str;
    }

    public void setMaterialName(String str) {
        this.materialName = str;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    /**
     * Null is accepted and later read back as an empty list by getPubAttachmentsVOs.
     */
    public void setPubAttachmentsVOs(List<GoodsTrdeItemPhoto> list) {
        this.pubAttachmentsVOs = list;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public void setStateVal(String str) {
        this.stateVal = str;
    }
}
