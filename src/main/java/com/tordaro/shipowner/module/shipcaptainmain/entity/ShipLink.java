/*
 * Holds one ship/captain link record as plain String fields with getter and setter pairs. No
 * method computes, validates or converts a value. ShipLinkData and ShipLinkList carry lists of
 * this type, and it serves for both bound captains and bound ships, so a record may leave many
 * fields unset. Every state, flag and count is kept as text, so callers compare String values
 * rather than booleans or numbers.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * Being Serializable lets a whole record be passed wherever a Serializable is accepted, together
 * with whatever Commonbase contributes.
 */
public class ShipLink extends Commonbase implements Serializable {
    /**
     * These fields are public and also have accessors. A direct write and a setter call change the
     * same storage, so the getters see either.
     */
    public String id, imgUrl, shipName, shipType;
    public String mmsi, mobile, referenceCarryA, referenceCarryB, name;
    private String captainName, linkState, shipId;
    private String signAgreementState;

    /**
     * toReviewed, bindState and the other private fields have no initial value, so they stay null
     * until set, and readers must handle null.
     */
    private String toReviewed;

    private String bindState;

    private String identityAbsoluteUrl;

    /**
     * 身份证反面绝对路径 identityBackAbsoluteUrl
     */
    private String identityBackAbsoluteUrl;

    /**
     * 身份证号
     */
    public String identityCard;

    /**
     * 身份证id
     */
    private String identityId;

    /**
     * 身份证正面绝对路径
     */
    private String identityPositiveAbsoluteUrl;

    /**
     * 身份证信息状态
     */
    private String identityState;

    /**
     * isExpired, isReceivable and isReceivedOrder are Strings, not booleans, so testing one means
     * comparing text, and null is a third possible case.
     */
    private String isExpired;

    private String isReceivable;

    private String isReceivedOrder;

    /**
     * 身份状态
     */
    private String realNameState;

    /**
     * Held as text, so any numeric use needs parsing, which fails on null or non-digit values.
     */
    private String roleNum;

    /**
     * 审核状态：待审核(0)、已审核(1)、初审驳回(2)
     */
    private String auditStatus;

    /**
     * Leaves every field null; values arrive only through the setters or through direct writes to
     * the public fields.
     */
    public ShipLink() {
    }

    /**
     * auditStatus has a getter but no setter here, so only code that writes the field itself can
     * fill it. Per its note, it holds the codes 0, 1 or 2 as text.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public String getShipType() {
        return shipType;
    }

    public String getSignAgreementState() {
        return signAgreementState;
    }

    public String getToReviewed() {
        return toReviewed;
    }


    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityAbsoluteUrl(String identityAbsoluteUrl) {
        this.identityAbsoluteUrl = identityAbsoluteUrl;
    }

    public void setIdentityBackAbsoluteUrl(String identityBackAbsoluteUrl) {
        this.identityBackAbsoluteUrl = identityBackAbsoluteUrl;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setIdentityPositiveAbsoluteUrl(String identityPositiveAbsoluteUrl) {
        this.identityPositiveAbsoluteUrl = identityPositiveAbsoluteUrl;
    }

    public void setIdentityState(String identityState) {
        this.identityState = identityState;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsReceivable(String isReceivable) {
        this.isReceivable = isReceivable;
    }

    public void setIsReceivedOrder(String isReceivedOrder) {
        this.isReceivedOrder = isReceivedOrder;
    }

    public void setLinkState(String linkState) {
        this.linkState = linkState;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealNameState(String realNameState) {
        this.realNameState = realNameState;
    }

    public void setReferenceCarryA(String referenceCarryA) {
        this.referenceCarryA = referenceCarryA;
    }

    public void setReferenceCarryB(String referenceCarryB) {
        this.referenceCarryB = referenceCarryB;
    }

    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getBindState() {
        return bindState;
    }

    public void setSignAgreementState(String signAgreementState) {
        this.signAgreementState = signAgreementState;
    }

    public String getCaptainName() {
        return captainName;
    }

    public void setToReviewed(String toReviewed) {
        this.toReviewed = toReviewed;
    }

    public String getId() {
        return id;
    }

    public String getIdentityAbsoluteUrl() {
        return identityAbsoluteUrl;
    }

    public String getIdentityBackAbsoluteUrl() {
        return identityBackAbsoluteUrl;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getIdentityPositiveAbsoluteUrl() {
        return identityPositiveAbsoluteUrl;
    }

    public String getIdentityState() {
        return identityState;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsExpired() {
        return isExpired;
    }

    public String getIsReceivable() {
        return isReceivable;
    }

    public String getIsReceivedOrder() {
        return isReceivedOrder;
    }

    public String getLinkState() {
        return linkState;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRealNameState() {
        return realNameState;
    }

    public String getReferenceCarryA() {
        return referenceCarryA;
    }

    public String getReferenceCarryB() {
        return referenceCarryB;
    }

    public String getRoleNum() {
        return roleNum;
    }

}
