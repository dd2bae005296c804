/*
 * Holds one account's profile data as plain strings: identity details, image or document
 * references kept in pairs named with and without a Relative suffix, vessel particulars, account
 * and review states, running totals and customer-service chat details, plus a WechatInfo. Values
 * enter through the all-field constructor, the public fields or the setters, and they leave
 * through the getters or the public fields. Each accessor touches only its own field, so no value
 * is ever derived from another. Only getTotalIncome and getCompleteTotalCount alter what they
 * return, turning null or empty into an empty string. The class is Serializable, so wechatInfo is
 * written along with the strings.
 */
package com.tordaro.shipowner.module.user.entity;

import android.text.TextUtils;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 描述:司机用户信息
 */
public class DriverUserInfo extends Commonbase implements Serializable  {
    /**
     * Fixed stream version for Java serialization, so changing it makes previously serialized
     * instances fail with InvalidClassException. If fields are added while it stays the same, old
     * data still loads, with the new fields left null; the registeredType initializer does not run
     * on deserialization.
     */
    public static final long serialVersionUID = 45L;

    /**
     * This first block of fields is public, so code can read or write them directly as well as
     * through the accessors below. Those accessors only assign or return, so both paths give the
     * same result.
     */
    public String headUrl;
    /**
     * Each ...Relative or ...RelativeUrl field sits beside a same-named field without the suffix,
     * and the class never derives one from the other. A caller that changes one must set its
     * partner too, or the two will disagree.
     */
    public String headRelativeUrl;
    public String idCardFontUrl;
    public String idCardFontRelativeUrl;
    public String idCardBackUrl;
    public String idCardBackRelativeUrl;
    public String idCardHandUrl;
    public String idCardHandRelativeUrl;
    public String idCardNo;
    public String driveLicenseDupUrl;
    public String driveLicenseDupRelativeUrl;
    /**
     * Held as an opaque string: this class defines no allowed values and compares nothing, so the
     * meaning of each state value lives in the code that reads it.
     */
    public String authState;
    public String remark;
    public String shipOnSiteUrl;
    public String shipOnSiteUrlRelative;
    public String agreement;
    public String agreementCardBack;
    public String agreementCardBackRelative;
    public String agreementCardPositive;
    public String agreementCardPositiveRelative;
    public String agreementRelative;
    public String cockpitPosition;
    /**
     * Kept as text, not a number, and nothing here parses it. Callers doing arithmetic must handle
     * null, empty and non-numeric values themselves, and the same holds for draft, shipLength,
     * shipWidth and typeDepth.
     */
    public String deadWeight;
    public String draft;
    public String nationalityCover;
    public String nationalityCoverRelative;
    public String nationalityOne;
    public String nationalityOneRelative;
    public String ownershipCover;
    public String ownershipCoverRelative;
    public String ownershipOne;
    public String ownershipOneRelative;
    public String ownershipTwo;
    public String ownershipTwoRelative;
    public String shipBusiness;
    public String shipBusinessRelative;
    public String shipInspection;
    public String shipInspectionRelative;
    public String shipLength;
    public String shipName;
    public String shipWidth;
    public String typeDepth;
    /**
     * mmsi holds the value itself, while mmsiFile and mmsiFileRelative hold a separate pair of
     * strings; setting one does not update the others.
     */
    public String mmsi;
    public String mmsiFile;
    public String mmsiFileRelative;

    /**
     * These eight ...Back and ...Cover strings are declared apart from shipBusiness and
     * shipInspection, but nothing links them; each is set and read on its own.
     */
    public String shipBusinessBack;
    public String shipBusinessBackRelative;
    public String shipBusinessCover;
    public String shipBusinessCoverRelative;
    public String shipInspectionBack;
    public String shipInspectionBackRelative;
    public String shipInspectionCover;
    public String shipInspectionCoverRelative;

    /**
     * minSafe and the three crew entries follow the same plain/Relative pairing as above, with no
     * cross-checks between any of them.
     */
    public String minSafe;
    public String minSafeRelative;
    public String crewOne;
    public String crewOneRelative;
    public String crewTwo;
    public String crewTwoRelative;
    public String crewThree;
    public String crewThreeRelative;
    /**
     * Two independent strings; neither is derived from the other or from deadWeight.
     */
    public String referenceCarryA;
    public String referenceCarryB;

    /**
     * userName is private while name and worker are public, so only userName has to go through
     * getUserName and setUserName.
     */
    private String userName;
    public String name;
    public String worker;

    //司机的真实性状态
    private String realNameState;
    //签约协议是否完成
    private String signAgreementState;
    /**
     * From here on the fields are private and reachable only through the accessors. driverId and
     * driverIdentityId are separate strings with separate accessors, and nothing keeps them in
     * step.
     */
    private String driverId;
    private String carNo;
    /**
     * Stored raw, but getCompleteTotalCount turns null or empty into an empty string. Code inside
     * this class that reads the field directly can still see null.
     */
    private String completeTotalCount;
    //司机累计运费和
    private String totalIncome;
    /**
     * Another opaque state string, like bindingState and toReviewed below; no value is checked
     * here.
     */
    private String payCodeState;
    /**
     * priceSum and forecastFreight are kept as strings with no parsing or rounding, and unlike
     * totalIncome their getters return null when unset.
     */
    private String priceSum;
    private String forecastFreight;
    //待支付调度数
    private String ponitWaitPay;
    //船员人数
    private String roleNum;
    //船长的名字
    private String captainName;
    //司机的注册状态
    private String registeredType="";
    private String driverIdentityId;
    private String bindingState;
    /**
     * Kept as a string, so no arithmetic or currency formatting happens here.
     */
    private String currencyWalletBalance;
    //客服 TIM 用户id
    private String customerServiceSystemUserId;
    /*客服TIM用户昵称*/
    private String customerServiceSystemNickName;
    //身份证是否过期
    private String isExpired;
    /**
     * shipType and shipTypeEncode are two separate strings. Setting one never updates the other,
     * so both must be supplied together to stay consistent.
     */
    private String shipType;
    private String shipTypeEncode;
    /**
     * 	账户审核状态
     */
    private String  toReviewed;
    /**
     * The only non-string field, held by reference. Because the class is Serializable, a non-null
     * wechatInfo must itself be serializable, or writing the object throws
     * NotSerializableException.
     */
    private WechatInfo wechatInfo;

    /**
     * Assigns every instance field from its argument with no checks or defaults, so null arguments
     * stay null, and registeredType loses its "" initializer if it is passed null. The parameter
     * order does not follow the field order: userName, worker and name come first, and shipType
     * and shipTypeEncode sit between shipName and shipWidth. All arguments but the last are
     * Strings, so swapped arguments compile without error and land silently in the wrong field.
     */
    public DriverUserInfo(String userName, String worker, String name, String headUrl, String headRelativeUrl, String idCardFontUrl, String idCardFontRelativeUrl, String idCardBackUrl, String idCardBackRelativeUrl, String idCardHandUrl, String idCardHandRelativeUrl, String idCardNo, String driveLicenseDupUrl, String driveLicenseDupRelativeUrl, String authState, String remark, String shipOnSiteUrl, String shipOnSiteUrlRelative, String agreement, String agreementCardBack, String agreementCardBackRelative, String agreementCardPositive, String agreementCardPositiveRelative, String agreementRelative, String cockpitPosition, String deadWeight, String draft, String nationalityCover, String nationalityCoverRelative, String nationalityOne, String nationalityOneRelative, String ownershipCover, String ownershipCoverRelative, String ownershipOne, String ownershipOneRelative, String ownershipTwo, String ownershipTwoRelative, String shipBusiness, String shipBusinessRelative, String shipInspection, String shipInspectionRelative, String shipLength, String shipName, String shipType, String shipTypeEncode, String shipWidth, String typeDepth, String mmsi, String mmsiFile, String mmsiFileRelative, String shipBusinessBack, String shipBusinessBackRelative, String shipBusinessCover, String shipBusinessCoverRelative, String shipInspectionBack, String shipInspectionBackRelative, String shipInspectionCover, String shipInspectionCoverRelative, String minSafe, String minSafeRelative, String crewOne, String crewOneRelative, String crewTwo, String crewTwoRelative, String crewThree, String crewThreeRelative, String referenceCarryA, String referenceCarryB, String realNameState, String signAgreementState, String driverId, String carNo, String completeTotalCount, String totalIncome, String payCodeState, String priceSum, String forecastFreight, String ponitWaitPay, String roleNum, String captainName, String registeredType, String driverIdentityId, String bindingState, String currencyWalletBalance, String customerServiceSystemUserId, String customerServiceSystemNickName, String isExpired,String toReviewed,WechatInfo wechatInfo) {
        this.userName = userName;
        this.worker = worker;
        this.name = name;
        this.headUrl = headUrl;
        this.headRelativeUrl = headRelativeUrl;
        this.idCardFontUrl = idCardFontUrl;
        this.idCardFontRelativeUrl = idCardFontRelativeUrl;
        this.idCardBackUrl = idCardBackUrl;
        this.idCardBackRelativeUrl = idCardBackRelativeUrl;
        this.idCardHandUrl = idCardHandUrl;
        this.idCardHandRelativeUrl = idCardHandRelativeUrl;
        this.idCardNo = idCardNo;
        this.driveLicenseDupUrl = driveLicenseDupUrl;
        this.driveLicenseDupRelativeUrl = driveLicenseDupRelativeUrl;
        this.authState = authState;
        this.remark = remark;
        this.shipOnSiteUrl = shipOnSiteUrl;
        this.shipOnSiteUrlRelative = shipOnSiteUrlRelative;
        this.agreement = agreement;
        this.agreementCardBack = agreementCardBack;
        this.agreementCardBackRelative = agreementCardBackRelative;
        this.agreementCardPositive = agreementCardPositive;
        this.agreementCardPositiveRelative = agreementCardPositiveRelative;
        this.agreementRelative = agreementRelative;
        this.cockpitPosition = cockpitPosition;
        this.deadWeight = deadWeight;
        this.draft = draft;
        this.nationalityCover = nationalityCover;
        this.nationalityCoverRelative = nationalityCoverRelative;
        this.nationalityOne = nationalityOne;
        this.nationalityOneRelative = nationalityOneRelative;
        this.ownershipCover = ownershipCover;
        this.ownershipCoverRelative = ownershipCoverRelative;
        this.ownershipOne = ownershipOne;
        this.ownershipOneRelative = ownershipOneRelative;
        this.ownershipTwo = ownershipTwo;
        this.ownershipTwoRelative = ownershipTwoRelative;
        this.shipBusiness = shipBusiness;
        this.shipBusinessRelative = shipBusinessRelative;
        this.shipInspection = shipInspection;
        this.shipInspectionRelative = shipInspectionRelative;
        this.shipLength = shipLength;
        this.shipName = shipName;
        this.shipType = shipType;
        this.shipTypeEncode = shipTypeEncode;
        this.shipWidth = shipWidth;
        this.typeDepth = typeDepth;
        this.mmsi = mmsi;
        this.mmsiFile = mmsiFile;
        this.mmsiFileRelative = mmsiFileRelative;
        this.shipBusinessBack = shipBusinessBack;
        this.shipBusinessBackRelative = shipBusinessBackRelative;
        this.shipBusinessCover = shipBusinessCover;
        this.shipBusinessCoverRelative = shipBusinessCoverRelative;
        this.shipInspectionBack = shipInspectionBack;
        this.shipInspectionBackRelative = shipInspectionBackRelative;
        this.shipInspectionCover = shipInspectionCover;
        this.shipInspectionCoverRelative = shipInspectionCoverRelative;
        this.minSafe = minSafe;
        this.minSafeRelative = minSafeRelative;
        this.crewOne = crewOne;
        this.crewOneRelative = crewOneRelative;
        this.crewTwo = crewTwo;
        this.crewTwoRelative = crewTwoRelative;
        this.crewThree = crewThree;
        this.crewThreeRelative = crewThreeRelative;
        this.referenceCarryA = referenceCarryA;
        this.referenceCarryB = referenceCarryB;
        this.realNameState = realNameState;
        this.signAgreementState = signAgreementState;
        this.driverId = driverId;
        this.carNo = carNo;
        this.completeTotalCount = completeTotalCount;
        this.totalIncome = totalIncome;
        this.payCodeState = payCodeState;
        this.priceSum = priceSum;
        this.forecastFreight = forecastFreight;
        this.ponitWaitPay = ponitWaitPay;
        this.roleNum = roleNum;
        this.captainName = captainName;
        this.registeredType = registeredType;
        this.driverIdentityId = driverIdentityId;
        this.bindingState = bindingState;
        this.currencyWalletBalance = currencyWalletBalance;
        this.customerServiceSystemUserId = customerServiceSystemUserId;
        this.customerServiceSystemNickName = customerServiceSystemNickName;
        this.isExpired = isExpired;
        this.toReviewed=toReviewed;
        this.wechatInfo=wechatInfo;
    }

    /**
     * Leaves every field null except registeredType, which its initializer sets to "". Until a
     * value is set, every getter returns null except getTotalIncome, getCompleteTotalCount and
     * getRegisteredType, which return "".
     */
    public DriverUserInfo() {

    }

    /**
     * Returns the raw string; an unset value gives null, not "0", so callers formatting it must
     * test for null.
     */
    public String getDeadWeight() {
        return deadWeight;
    }

    public String getShipInspection() {
        return shipInspection;
    }


    /**
     * Writes only the relative field, and idCardFontUrl keeps whatever it held, so callers
     * changing one form should also call setIdCardFontUrl.
     */
    public void setIdCardFontRelativeUrl(String idCardFontRelativeUrl) {
        this.idCardFontRelativeUrl = idCardFontRelativeUrl;
    }

    /**
     * Stores the value unchanged, null included; the empty-string fallback happens only on read,
     * in getTotalIncome.
     */
    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getDraft() {
        return draft;
    }

    public String getShipInspectionBack() {
        return shipInspectionBack;
    }

    public void setIdCardFontUrl(String idCardFontUrl) {
        this.idCardFontUrl = idCardFontUrl;
    }

    public void setTypeDepth(String typeDepth) {
        this.typeDepth = typeDepth;
    }

    public String getDriveLicenseDupRelativeUrl() {
        return driveLicenseDupRelativeUrl;
    }

    public String getShipInspectionBackRelative() {
        return shipInspectionBackRelative;
    }

    public void setIdCardHandRelativeUrl(String idCardHandRelativeUrl) {
        this.idCardHandRelativeUrl = idCardHandRelativeUrl;
    }

    /**
     * The only way for outside code to change userName, since the field is private; no trimming or
     * null check is applied.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDriveLicenseDupUrl() {
        return driveLicenseDupUrl;
    }

    public String getShipInspectionCover() {
        return shipInspectionCover;
    }

    public void setIdCardHandUrl(String idCardHandUrl) {
        this.idCardHandUrl = idCardHandUrl;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that WechatInfo object
     * show through this instance; null clears it.
     */
    public void setWechatInfo(WechatInfo wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    /**
     * May return null on an object built with the no-arg constructor; unlike getTotalIncome, there
     * is no empty-string fallback.
     */
    public String getDriverId() {
        return driverId;
    }

    public String getShipInspectionCoverRelative() {
        return shipInspectionCoverRelative;
    }

    /**
     * Accepts any string, empty included; nothing here checks the number's length or characters.
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getDriverIdentityId() {
        return driverIdentityId;
    }

    public String getShipInspectionRelative() {
        return shipInspectionRelative;
    }

    /**
     * Takes the flag as a string, not a boolean. Nothing here maps null or empty to a default, so
     * readers of getIsExpired decide how to treat them.
     */
    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public String getForecastFreight() {
        return forecastFreight;
    }

    public String getShipLength() {
        return shipLength;
    }

    public void setMinSafe(String minSafe) {
        this.minSafe = minSafe;
    }

    public String getHeadRelativeUrl() {
        return headRelativeUrl;
    }

    public String getShipName() {
        return shipName;
    }

    public void setMinSafeRelative(String minSafeRelative) {
        this.minSafeRelative = minSafeRelative;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getShipOnSiteUrl() {
        return shipOnSiteUrl;
    }

    /**
     * No length or digit check is made, so any string, including an empty one, is accepted.
     */
    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getIdCardBackRelativeUrl() {
        return idCardBackRelativeUrl;
    }

    public String getShipOnSiteUrlRelative() {
        return shipOnSiteUrlRelative;
    }

    public void setMmsiFile(String mmsiFile) {
        this.mmsiFile = mmsiFile;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public String getShipType() {
        return shipType;
    }

    public void setMmsiFileRelative(String mmsiFileRelative) {
        this.mmsiFileRelative = mmsiFileRelative;
    }

    /**
     * Returns the stored companion of shipType as given; no mapping between the two happens in
     * this class.
     */
    public String getShipTypeEncode() {
        return shipTypeEncode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardFontRelativeUrl() {
        return idCardFontRelativeUrl;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public void setNationalityCover(String nationalityCover) {
        this.nationalityCover = nationalityCover;
    }

    public String getIdCardFontUrl() {
        return idCardFontUrl;
    }

    /**
     * Returns whatever string was stored, possibly null; no default state is supplied.
     */
    public String getSignAgreementState() {
        return signAgreementState;
    }

    public void setNationalityCoverRelative(String nationalityCoverRelative) {
        this.nationalityCoverRelative = nationalityCoverRelative;
    }

    public String getIdCardHandRelativeUrl() {
        return idCardHandRelativeUrl;
    }

    public String getToReviewed() {
        return toReviewed;
    }

    public void setNationalityOne(String nationalityOne) {
        this.nationalityOne = nationalityOne;
    }

    public String getIdCardHandUrl() {
        return idCardHandUrl;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null gives "", "" gives
     * "", and "128.50" comes back as "128.50". A string of spaces is not empty and is returned as
     * is. TextUtils is an Android framework class, so this getter needs the Android runtime or a
     * test setup that provides it.
     */
    public String getTotalIncome() {
        return TextUtils.isEmpty(totalIncome) ? "" : totalIncome;
    }

    public void setNationalityOneRelative(String nationalityOneRelative) {
        this.nationalityOneRelative = nationalityOneRelative;
    }

    public String getIdCardNo() {
        return idCardNo;
    }


    public String getTypeDepth() {
        return typeDepth;
    }


    public void setOwnershipCover(String ownershipCover) {
        this.ownershipCover = ownershipCover;
    }

    public String getIsExpired() {
        return isExpired;
    }

    /**
     * Can be null even when name is set, since the two are separate fields with separate setters.
     */
    public String getUserName() {
        return userName;
    }

    public void setOwnershipCoverRelative(String ownershipCoverRelative) {
        this.ownershipCoverRelative = ownershipCoverRelative;
    }

    public String getMinSafe() {
        return minSafe;
    }

    /**
     * Returns the held reference itself, so changes a caller makes to it alter this instance's
     * data too; null when never set.
     */
    public WechatInfo getWechatInfo() {
        return wechatInfo;
    }

    public void setOwnershipOne(String ownershipOne) {
        this.ownershipOne = ownershipOne;
    }

    public String getMinSafeRelative() {
        return minSafeRelative;
    }


    public String getWorker() {
        return worker;
    }

    public void setOwnershipOneRelative(String ownershipOneRelative) {
        this.ownershipOneRelative = ownershipOneRelative;
    }

    public String getMmsi() {
        return mmsi;
    }

    /**
     * agreement and its Relative, CardBack and CardPositive variants are independent strings, and
     * this setter touches only agreement.
     */
    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setOwnershipTwo(String ownershipTwo) {
        this.ownershipTwo = ownershipTwo;
    }

    public String getMmsiFile() {
        return mmsiFile;
    }

    public void setAgreementCardBack(String agreementCardBack) {
        this.agreementCardBack = agreementCardBack;
    }

    public void setOwnershipTwoRelative(String ownershipTwoRelative) {
        this.ownershipTwoRelative = ownershipTwoRelative;
    }

    public String getMmsiFileRelative() {
        return mmsiFileRelative;
    }


    public void setAgreementCardBackRelative(String agreementCardBackRelative) {
        this.agreementCardBackRelative = agreementCardBackRelative;
    }

    public void setPayCodeState(String payCodeState) {
        this.payCodeState = payCodeState;
    }

    public String getName() {
        return name;
    }

    public void setAgreementCardPositive(String agreementCardPositive) {
        this.agreementCardPositive = agreementCardPositive;
    }

    /**
     * Accepts the count as a string; nothing checks that it is numeric or non-negative.
     */
    public void setPonitWaitPay(String ponitWaitPay) {
        this.ponitWaitPay = ponitWaitPay;
    }

    public String getNationalityCover() {
        return nationalityCover;
    }


    public void setAgreementCardPositiveRelative(String agreementCardPositiveRelative) {
        this.agreementCardPositiveRelative = agreementCardPositiveRelative;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public String getNationalityCoverRelative() {
        return nationalityCoverRelative;
    }

    public void setAgreementRelative(String agreementRelative) {
        this.agreementRelative = agreementRelative;
    }

    public void setRealNameState(String realNameState) {
        this.realNameState = realNameState;
    }

    public String getNationalityOne() {
        return nationalityOne;
    }


    /**
     * Replaces the state string outright; there is no transition check, so any value can follow
     * any other.
     */
    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public void setReferenceCarryA(String referenceCarryA) {
        this.referenceCarryA = referenceCarryA;
    }


    public String getNationalityOneRelative() {
        return nationalityOneRelative;
    }


    public void setBindingState(String bindingState) {
        this.bindingState = bindingState;
    }

    public void setReferenceCarryB(String referenceCarryB) {
        this.referenceCarryB = referenceCarryB;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    /**
     * Overwrites the "" initializer. Passing null makes getRegisteredType return null afterwards,
     * since that getter has no fallback.
     */
    public void setRegisteredType(String registeredType) {
        this.registeredType = registeredType;
    }

    public String getOwnershipCover() {
        return ownershipCover;
    }


    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOwnershipCoverRelative() {
        return ownershipCoverRelative;
    }

    public void setCockpitPosition(String cockpitPosition) {
        this.cockpitPosition = cockpitPosition;
    }

    /**
     * Stored as text, with no check against crewOne, crewTwo or crewThree.
     */
    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getOwnershipOne() {
        return ownershipOne;
    }

    public void setCompleteTotalCount(String completeTotalCount) {
        this.completeTotalCount = completeTotalCount;
    }

    public void setShipBusiness(String shipBusiness) {
        this.shipBusiness = shipBusiness;
    }

    public String getAgreementCardBack() {
        return agreementCardBack;
    }

    public String getOwnershipOneRelative() {
        return ownershipOneRelative;
    }

    public void setCrewOne(String crewOne) {
        this.crewOne = crewOne;
    }

    public void setShipBusinessBack(String shipBusinessBack) {
        this.shipBusinessBack = shipBusinessBack;
    }

    public String getAgreementCardBackRelative() {
        return agreementCardBackRelative;
    }

    public String getOwnershipTwo() {
        return ownershipTwo;
    }

    public void setCrewOneRelative(String crewOneRelative) {
        this.crewOneRelative = crewOneRelative;
    }

    public void setShipBusinessBackRelative(String shipBusinessBackRelative) {
        this.shipBusinessBackRelative = shipBusinessBackRelative;
    }

    public String getAgreementCardPositive() {
        return agreementCardPositive;
    }

    public String getOwnershipTwoRelative() {
        return ownershipTwoRelative;
    }


    public void setCrewThree(String crewThree) {
        this.crewThree = crewThree;
    }

    public void setShipBusinessCover(String shipBusinessCover) {
        this.shipBusinessCover = shipBusinessCover;
    }


    public String getAgreementCardPositiveRelative() {
        return agreementCardPositiveRelative;
    }

    public String getPayCodeState() {
        return payCodeState;
    }

    public void setCrewThreeRelative(String crewThreeRelative) {
        this.crewThreeRelative = crewThreeRelative;
    }

    public void setShipBusinessCoverRelative(String shipBusinessCoverRelative) {
        this.shipBusinessCoverRelative = shipBusinessCoverRelative;
    }

    public String getAgreementRelative() {
        return agreementRelative;
    }

    /**
     * Returns the raw string or null; callers showing a count must supply their own default, as
     * getCompleteTotalCount does for its field.
     */
    public String getPonitWaitPay() {
        return ponitWaitPay;
    }

    public void setCrewTwo(String crewTwo) {
        this.crewTwo = crewTwo;
    }

    public void setShipBusinessRelative(String shipBusinessRelative) {
        this.shipBusinessRelative = shipBusinessRelative;
    }

    public String getAuthState() {
        return authState;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public void setCrewTwoRelative(String crewTwoRelative) {
        this.crewTwoRelative = crewTwoRelative;
    }

    public void setShipInspection(String shipInspection) {
        this.shipInspection = shipInspection;
    }

    public String getBindingState() {
        return bindingState;
    }

    public String getRealNameState() {
        return realNameState;
    }

    /**
     * Stores the balance text as given; no rounding, sign check or formatting is applied.
     */
    public void setCurrencyWalletBalance(String currencyWalletBalance) {
        this.currencyWalletBalance = currencyWalletBalance;
    }

    public void setShipInspectionBack(String shipInspectionBack) {
        this.shipInspectionBack = shipInspectionBack;
    }

    /**
     * May be null; there is no fallback to name or userName.
     */
    public String getCaptainName() {
        return captainName;
    }

    public String getReferenceCarryA() {
        return referenceCarryA;
    }

    /**
     * The chat nickname and user id are set by separate setters and nothing keeps them paired, so
     * a caller updating one contact should update both.
     */
    public void setCustomerServiceSystemNickName(String customerServiceSystemNickName) {
        this.customerServiceSystemNickName = customerServiceSystemNickName;
    }

    public void setShipInspectionBackRelative(String shipInspectionBackRelative) {
        this.shipInspectionBackRelative = shipInspectionBackRelative;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getReferenceCarryB() {
        return referenceCarryB;
    }

    public void setCustomerServiceSystemUserId(String customerServiceSystemUserId) {
        this.customerServiceSystemUserId = customerServiceSystemUserId;
    }

    public void setShipInspectionCover(String shipInspectionCover) {
        this.shipInspectionCover = shipInspectionCover;
    }

    public String getCockpitPosition() {
        return cockpitPosition;
    }


    /**
     * Returns "" for an object built with the no-arg constructor and never given a value. It
     * returns null if the full constructor or setRegisteredType received null.
     */
    public String getRegisteredType() {
        return registeredType;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public void setShipInspectionCoverRelative(String shipInspectionCoverRelative) {
        this.shipInspectionCoverRelative = shipInspectionCoverRelative;
    }


    /**
     * Same fallback as getTotalIncome: null or "" becomes "", while "0" is kept as "0". The result
     * is never null but may be empty, so it still needs a check before being parsed as a number.
     */
    public String getCompleteTotalCount() {
        return TextUtils.isEmpty(completeTotalCount) ? "" : completeTotalCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setShipInspectionRelative(String shipInspectionRelative) {
        this.shipInspectionRelative = shipInspectionRelative;
    }

    public String getCrewOne() {
        return crewOne;
    }

    public String getRoleNum() {
        return roleNum;
    }

    public void setDriveLicenseDupRelativeUrl(String driveLicenseDupRelativeUrl) {
        this.driveLicenseDupRelativeUrl = driveLicenseDupRelativeUrl;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getCrewOneRelative() {
        return crewOneRelative;
    }

    public void setDriveLicenseDupUrl(String driveLicenseDupUrl) {
        this.driveLicenseDupUrl = driveLicenseDupUrl;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getCrewThree() {
        return crewThree;
    }

    public String getShipBusiness() {
        return shipBusiness;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setShipOnSiteUrl(String shipOnSiteUrl) {
        this.shipOnSiteUrl = shipOnSiteUrl;
    }

    public String getCrewThreeRelative() {
        return crewThreeRelative;
    }


    public void setDriverIdentityId(String driverIdentityId) {
        this.driverIdentityId = driverIdentityId;
    }

    public void setShipOnSiteUrlRelative(String shipOnSiteUrlRelative) {
        this.shipOnSiteUrlRelative = shipOnSiteUrlRelative;
    }

    public String getCrewTwo() {
        return crewTwo;
    }

    public String getShipBusinessBack() {
        return shipBusinessBack;
    }

    public void setForecastFreight(String forecastFreight) {
        this.forecastFreight = forecastFreight;
    }

    /**
     * Does not update shipTypeEncode, so call setShipTypeEncode as well when the type changes.
     */
    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getCrewTwoRelative() {
        return crewTwoRelative;
    }

    public String getShipBusinessBackRelative() {
        return shipBusinessBackRelative;
    }

    public void setHeadRelativeUrl(String headRelativeUrl) {
        this.headRelativeUrl = headRelativeUrl;
    }


    public void setShipTypeEncode(String shipTypeEncode) {
        this.shipTypeEncode = shipTypeEncode;
    }

    /**
     * Unlike getTotalIncome, returns null when unset.
     */
    public String getCurrencyWalletBalance() {
        return currencyWalletBalance;
    }


    public String getShipBusinessCover() {
        return shipBusinessCover;
    }

    /**
     * Writes only headUrl; headRelativeUrl is set by setHeadRelativeUrl.
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getCustomerServiceSystemNickName() {
        return customerServiceSystemNickName;
    }

    public String getShipBusinessCoverRelative() {
        return shipBusinessCoverRelative;
    }

    public void setIdCardBackRelativeUrl(String idCardBackRelativeUrl) {
        this.idCardBackRelativeUrl = idCardBackRelativeUrl;
    }

    public void setSignAgreementState(String signAgreementState) {
        this.signAgreementState = signAgreementState;
    }

    public String getCustomerServiceSystemUserId() {
        return customerServiceSystemUserId;
    }


    public String getShipBusinessRelative() {
        return shipBusinessRelative;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    /**
     * Replaces the review state with the given string, null included; no other field changes with
     * it.
     */
    public void setToReviewed(String toReviewed) {
        this.toReviewed = toReviewed;
    }


}
