/*
 * Holds one goods trade listing as text fields along with a list of GoodsTrdeItemPhoto
 * attachments, and GoodsTrdePageData carries a page of these listings. Every value is kept as a
 * String, including price, unit and term of validity, so callers must parse any number or date
 * themselves. The attachment getter never returns null, so callers can loop over it without a
 * check.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsTrdeItem extends Commonbase implements Serializable {
    private String description;
    private String id;
    private String locale;
    private String materialName;
    /**
     * Price is stored as text, not as a number, so "12.50" and "abc" are both accepted and
     * checking the value is left to the caller.
     */
    private String price;
    /**
     * This stays null until setPubAttachmentsVOs is called. Read it through getPubAttachmentsVOs,
     * which replaces null with an empty list.
     */
    private List<GoodsTrdeItemPhoto> pubAttachmentsVOs;
    private String remark;
    private String stateVal;
    private String termOfValidity;
    private String tradeType;
    private String tradeTypeVal;
    private String unit;
    private String unitVal;

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setTradeTypeVal(String tradeTypeVal) {
        this.tradeTypeVal = tradeTypeVal;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitVal(String unitVal) {
        this.unitVal = unitVal;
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
     * When the field is null, each call returns a new empty ArrayList that is not stored. Adding
     * to that list therefore does not change this item; use setPubAttachmentsVOs to attach photos.
     */
    public List<GoodsTrdeItemPhoto> getPubAttachmentsVOs() {
        return this.pubAttachmentsVOs == null ? new ArrayList<>() : this.pubAttachmentsVOs;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through the getter. Null is accepted and is read back as an empty list.
     */
    public void setPubAttachmentsVOs(List<GoodsTrdeItemPhoto> list) {
        this.pubAttachmentsVOs = list;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStateVal(String stateVal) {
        this.stateVal = stateVal;
    }
}
