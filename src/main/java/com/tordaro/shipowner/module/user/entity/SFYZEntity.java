/*
 * Holds the form data for identity and ship verification as public string fields and turns it into
 * request parameter maps. Most image items exist twice: per the field comments, one field holds an
 * absolute path and a matching Relative field holds an access address, and the two map builders
 * send the Relative field for most image keys. The is/has methods test fields for null or empty
 * with TextUtils. Both map builders pad whole-number dimensions with ".00" in the fields
 * themselves, so building a map changes the object it reads.
 */
package com.tordaro.shipowner.module.user.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 身份验证的临时实体类
 */
public class SFYZEntity implements Serializable {

    /**
     * 姓名 string 是
     */
    public String name = "";

    /**
     * 头像 string 是
     */
    public String headUrl = "";

    /**
     * 身份证正面(绝对路径) string 是
     */
    public String idCardFontUrl = "";

    /**
     * 身份证背面(绝对路径) string 是
     */
    public String idCardBackUrl = "";

    /**
     * 手持身份证(绝对路径) string 是
     */
    public String idCardHandUrl = "";

    /**
     * 身份证号 string 是
     */
    public String idCardNo = "";

    /**
     * 船员职务 string 否
     */
    public String worker = "";

    /**
     * 船舶名称 string 是
     */
    public String shipName = "";

    /**
     * 船舶类型 string 是
     */
    public String shipType = "";

    /**
     * 船宽 string 是
     */
    public String shipWidth = "";

    /**
     * 船长 string 是
     */
    public String shipLength = "";

    /**
     * 型深 string 是
     */
    public String typeDepth = "";

    /**
     * 载重吨 string 是
     */
    public String deadWeight = "";

    /**
     * 吃水 string 是
     */
    public String draft = "";

    /**
     * 驾驶台高度 string 否
     */
    public String cockpitPosition = "";

    /**
     * 船舶经营资质许可证(绝对路径) string 是
     */
    public String shipBusiness = "";

    /**
     * 挂靠协议 string 否
     */
    public String agreement = "";

    /**
     * 挂靠协议当事人身份证正面(绝对路径) string 否
     */
    public String agreementCardPositive = "";

    /**
     * 挂靠协议当事人身份证背面(绝对路径) string 否
     */
    public String agreementCardBack = "";

    /**
     * 船籍证封面(绝对路径) string 是
     */
    public String ownershipCover = "";

    /**
     * 船籍证内页(绝对路径) string 是
     */
    public String ownershipOne = "";

    /**
     * 船籍证内页(绝对路径) string 是
     */
    public String ownershipTwo = "";

    /**
     * 国籍证书封面（绝对路径) string 否
     */
    public String nationalityCover = "";

    /**
     * 国籍证书内页(绝对路径) string 否
     */
    public String nationalityOne = "";

    /**
     * 船舶检验证书(绝对路径) string 是
     */
    public String shipInspection = "";

    /**
     * mmsi编号 string 是
     */
    public String mmsi = "";

    /**
     * mmsi文件(绝对路径) string 是
     */
    public String mmsiFile = "";

    /**
     * 司机电话 string 是
     */
    public String mobile;

    /* 以下为图片实际访问地址 */

    /**
     * 身份证正面(实际访问地址)
     */
    public String idCardFontRelativeUrl;

    /**
     * 身份证背面(实际访问地址)
     */
    public String idCardBackRelativeUrl;

    /**
     * 手持身份证(实际访问地址)
     */
    public String idCardHandRelativeUrl;

    /**
     * 头像（实际访问地址）
     */
    public String headRelativeUrl;

    /**
     * Only its getter and setter touch this field; both request maps send
     * shipBusinessCoverRelative under the key shipBusinessCover instead.
     */
    public String shipBusinessCover = "";

    /**
     * Together with shipBusiness, this must be non-empty for isShipBusinessComplete to return
     * true; the request maps send shipBusinessBackRelative under its key, not this field.
     */
    public String shipBusinessBack = "";

    /**
     * Read by its getter and put, as stored, into both request maps under the key
     * shipInspectionCover.
     */
    public String shipInspectionCover = "";

    /**
     * One of the three fields that isShipInspectionComplete requires; the maps send
     * shipInspectionBackRelative under its key.
     */
    public String shipInspectionBack = "";

    /**
     * 实际航区B最小航区 string 是
     */
    public String minSafe = "";

    /**
     * crewOne, crewTwo and crewThree are each sent as stored, and isCrewIncomplete is true while
     * any of them is null or empty.
     */
    public String crewOne = "";

    public String crewTwo = "";

    public String crewThree = "";

    /**
     * 同航区海船离开A沿海不足20海里 否
     */
    public String referenceCarryA = "";

    /**
     * 核定实际航区非A沿海船舶 否
     */
    public String referenceCarryB = "";

    /**
     * ais(绝对路径) string 否
     */
    public String aisUrl = "";

    /* 以下为图片实际访问地址 */

    /**
     * 船舶检验证书正面(实际访问地址)
     */
    public String shipInspectionRelative = "";
    /**
     * 船舶检验证书反面(实际访问地址)
     */
    public String shipInspectionBackRelative = "";

    /**
     * 船舶经营资质许可证(实际访问地址)
     */
    public String shipBusinessRelative = "";

    /**
     * 船舶登船照片
     */
    public String shipOnSiteUrl;

    /**
     * 船舶登船照片(实际访问地址)
     */
    public String shipOnSiteUrlRelative;

    /**
     * 船舶经营资质许可证当事人身份证正面(实际访问地址)
     */
    public String shipBusinessCoverRelative;

    /**
     * 船舶经营资质许可证当事人身份证背面(实际访问地址)
     */
    public String shipBusinessBackRelative;

    /**
     * 国籍证封面(实际访问地址)
     */
    public String nationalityCoverRelative;
    /**
     * 国籍证内页(实际访问地址)
     */
    public String nationalityOneRelative;
    /**
     * 船籍证封面(实际访问地址)
     */
    public String ownershipCoverRelative;
    /**
     * 船籍证内页(实际访问地址)
     */
    public String ownershipOneRelative;
    /**
     * 船籍证内页(实际访问地址)
     */
    public String ownershipTwoRelative;
    /**
     * mmsi文件(实际访问地址)
     */
    public String mmsiFileRelative;

    /**
     * Set only through setMoreInfo and read only through isMoreInfo; it starts false, and neither
     * request map includes it.
     */
    private boolean moreInfo;

    /**
     * Leaves the declared defaults in place: most text fields start as "", but mobile,
     * shipOnSiteUrl and most Relative fields start null. A map built straight away can therefore
     * hold null values, which HashMap accepts.
     */
    public SFYZEntity() {
    }

    /**
     * 从 DriverUserInfo 转换
     */
    public SFYZEntity(DriverUserInfo info) {
        // A null info leaves the object in the same state as the no-argument constructor.
        if (info == null) {
            return;
        }
        // Copies only the head image, the three identity card images (stored path and access
        // address for each), the card number and the name; the ship fields keep their defaults.
        // Values are copied as they are, so a null in info replaces the "" default.
        headRelativeUrl = info.headRelativeUrl;
        headUrl = info.headUrl;
        idCardBackRelativeUrl = info.idCardBackRelativeUrl;
        idCardBackUrl = info.idCardBackUrl;
        idCardFontRelativeUrl = info.idCardFontRelativeUrl;
        idCardFontUrl = info.idCardFontUrl;
        idCardHandRelativeUrl = info.idCardHandRelativeUrl;
        idCardHandUrl = info.idCardHandUrl;
        idCardNo = info.idCardNo;
        name = info.name;
    }

    /**
     * Accessors return fields as stored, with no null-to-empty mapping, so callers must handle
     * null for the fields that start null.
     */
    public String getIdCardFontUrl() {
        return idCardFontUrl;
    }

    public void setCrewThree(String crewThree) {
        this.crewThree = crewThree;
    }

    public String getIdCardHandRelativeUrl() {
        return idCardHandRelativeUrl;
    }

    public void setCrewTwo(String crewTwo) {
        this.crewTwo = crewTwo;
    }

    public String getIdCardHandUrl() {
        return idCardHandUrl;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getMinSafe() {
        return minSafe;
    }

    /**
     * This is the value both maps send for the head image, under headUrl in toRequestMap and under
     * imgUrl in toIdentityRequestMap.
     */
    public void setHeadRelativeUrl(String headRelativeUrl) {
        this.headRelativeUrl = headRelativeUrl;
    }

    public String getMmsi() {
        return mmsi;
    }

    /**
     * headUrl itself is not sent by either map, so setting only this leaves the sent head image
     * unchanged.
     */
    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMmsiFile() {
        return mmsiFile;
    }

    public void setIdCardBackRelativeUrl(String idCardBackRelativeUrl) {
        this.idCardBackRelativeUrl = idCardBackRelativeUrl;
    }

    public String getMmsiFileRelative() {
        return mmsiFileRelative;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * idCardFontRelativeUrl is what both maps send for the card front, under idCardFontUrl or
     * identityPositiveUrl; the idCardFontUrl field is not sent.
     */
    public void setIdCardFontRelativeUrl(String idCardFontRelativeUrl) {
        this.idCardFontRelativeUrl = idCardFontRelativeUrl;
    }

    public String getName() {
        return name;
    }

    public void setIdCardFontUrl(String idCardFontUrl) {
        this.idCardFontUrl = idCardFontUrl;
    }

    public String getNationalityCover() {
        return nationalityCover;
    }

    public void setIdCardHandRelativeUrl(String idCardHandRelativeUrl) {
        this.idCardHandRelativeUrl = idCardHandRelativeUrl;
    }

    public void setIdCardHandUrl(String idCardHandUrl) {
        this.idCardHandUrl = idCardHandUrl;
    }

    public String getNationalityCoverRelative() {
        return nationalityCoverRelative;
    }

    /**
     * idCardNo goes under the key idCardNo in toRequestMap and under identityCard in
     * toIdentityRequestMap.
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getNationalityOne() {
        return nationalityOne;
    }

    /**
     * minSafe is sent as stored, and isMinSafeEmpty reads the same field.
     */
    public void setMinSafe(String minSafe) {
        this.minSafe = minSafe;
    }

    public String getNationalityOneRelative() {
        return nationalityOneRelative;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getOwnershipCover() {
        return ownershipCover;
    }

    public void setMmsiFile(String mmsiFile) {
        this.mmsiFile = mmsiFile;
    }

    public String getOwnershipCoverRelative() {
        return ownershipCoverRelative;
    }

    /**
     * mmsiFileRelative is sent under the key mmsiFile; the mmsiFile path field itself is not sent.
     */
    public void setMmsiFileRelative(String mmsiFileRelative) {
        this.mmsiFileRelative = mmsiFileRelative;
    }

    public String getOwnershipOne() {
        return ownershipOne;
    }

    public String getOwnershipOneRelative() {
        return ownershipOneRelative;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOwnershipTwo() {
        return ownershipTwo;
    }

    /**
     * A pure flag for callers; nothing in this class branches on it.
     */
    public void setMoreInfo(boolean moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getOwnershipTwoRelative() {
        return ownershipTwoRelative;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferenceCarryA() {
        return referenceCarryA;
    }

    public void setNationalityCover(String nationalityCover) {
        this.nationalityCover = nationalityCover;
    }

    public String getReferenceCarryB() {
        return referenceCarryB;
    }

    public void setNationalityCoverRelative(String nationalityCoverRelative) {
        this.nationalityCoverRelative = nationalityCoverRelative;
    }

    public String getShipBusiness() {
        return shipBusiness;
    }

    public void setNationalityOne(String nationalityOne) {
        this.nationalityOne = nationalityOne;
    }

    public String getShipBusinessBack() {
        return shipBusinessBack;
    }

    public void setNationalityOneRelative(String nationalityOneRelative) {
        this.nationalityOneRelative = nationalityOneRelative;
    }

    public String getShipBusinessBackRelative() {
        return shipBusinessBackRelative;
    }

    /**
     * ownershipCover feeds hasOwnershipCover, while ownershipCoverRelative is what the maps send
     * under the key ownershipCover.
     */
    public void setOwnershipCover(String ownershipCover) {
        this.ownershipCover = ownershipCover;
    }

    public void setOwnershipCoverRelative(String ownershipCoverRelative) {
        this.ownershipCoverRelative = ownershipCoverRelative;
    }

    /**
     * True only when both shipBusiness and shipBusinessBack are non-null and non-empty; for
     * example, shipBusiness "a" with shipBusinessBack "" gives false.
     */
    public boolean isShipBusinessComplete() {
        return !TextUtils.isEmpty(shipBusiness) && !TextUtils.isEmpty(shipBusinessBack);
    }

    public String getShipBusinessCover() {
        return shipBusinessCover;
    }

    public void setOwnershipOne(String ownershipOne) {
        this.ownershipOne = ownershipOne;
    }

    /**
     * Reports the opposite sense to isShipBusinessComplete: it is true as soon as any one of
     * agreement, agreementCardPositive or agreementCardBack is null or empty. A new object, where
     * all three are "", returns true.
     */
    public boolean isAgreementIncomplete() {
        return TextUtils.isEmpty(agreement) || TextUtils.isEmpty(agreementCardPositive) || TextUtils.isEmpty(agreementCardBack);
    }

    public String getShipBusinessCoverRelative() {
        return shipBusinessCoverRelative;
    }

    public void setOwnershipOneRelative(String ownershipOneRelative) {
        this.ownershipOneRelative = ownershipOneRelative;
    }

    /**
     * Same pattern over the three crew fields; all three must be filled for a false result.
     */
    public boolean isCrewIncomplete() {
        return TextUtils.isEmpty(crewOne) || TextUtils.isEmpty(crewTwo) || TextUtils.isEmpty(crewThree);
    }

    public void setOwnershipTwo(String ownershipTwo) {
        this.ownershipTwo = ownershipTwo;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so a value cleared by
     * setCockpitPosition(null) also returns true.
     */
    public boolean isCockpitPositionEmpty() {
        return TextUtils.isEmpty(cockpitPosition);
    }

    public String getShipBusinessRelative() {
        return shipBusinessRelative;
    }

    public void setOwnershipTwoRelative(String ownershipTwoRelative) {
        this.ownershipTwoRelative = ownershipTwoRelative;
    }

    public boolean isMinSafeEmpty() {
        return TextUtils.isEmpty(minSafe);
    }

    public String getShipInspection() {
        return shipInspection;
    }

    public void setReferenceCarryA(String referenceCarryA) {
        this.referenceCarryA = referenceCarryA;
    }

    /**
     * hasNationalityCover and hasOwnershipCover test the stored path fields, not their Relative
     * counterparts, so setting only the Relative field does not make them true.
     */
    public boolean hasNationalityCover() {
        return !TextUtils.isEmpty(nationalityCover);
    }

    public String getShipInspectionBack() {
        return shipInspectionBack;
    }

    public void setReferenceCarryB(String referenceCarryB) {
        this.referenceCarryB = referenceCarryB;
    }

    public boolean hasOwnershipCover() {
        return !TextUtils.isEmpty(ownershipCover);
    }

    public String getShipInspectionBackRelative() {
        return shipInspectionBackRelative;
    }

    public void setShipBusiness(String shipBusiness) {
        this.shipBusiness = shipBusiness;
    }

    /**
     * Needs shipInspection, shipInspectionBack and shipOnSiteUrl all non-empty. shipOnSiteUrl
     * starts null, so a new object returns false until setShipOnSiteUrl is called with text.
     */
    public boolean isShipInspectionComplete() {
        return !TextUtils.isEmpty(shipInspection) && !TextUtils.isEmpty(shipInspectionBack) && !TextUtils.isEmpty(shipOnSiteUrl);
    }

    public String getShipInspectionCover() {
        return shipInspectionCover;
    }

    public void setShipBusinessBack(String shipBusinessBack) {
        this.shipBusinessBack = shipBusinessBack;
    }

    /**
     * True when shipType holds text; a new object returns false because shipType starts as "".
     */
    public boolean hasShipType() {
        return !TextUtils.isEmpty(shipType);
    }

    public String getShipInspectionRelative() {
        return shipInspectionRelative;
    }

    public void setShipBusinessBackRelative(String shipBusinessBackRelative) {
        this.shipBusinessBackRelative = shipBusinessBackRelative;
    }

    /**
     * Builds a fresh map of request parameters on every call. Image keys mostly take the Relative
     * access-address fields, text keys take fields as stored, and five dimension fields are padded
     * first. The padding writes back into the fields, so calling this method changes what
     * getShipWidth and the other dimension getters return.
     */
    public HashMap<String, String> toRequestMap() {
        // A new HashMap is made on each call, so later changes to the entity do not alter a map
        // already returned, and the caller may change that map freely.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        // The key is headUrl but the value is headRelativeUrl; the headUrl field is never sent.
        map.put("headUrl", headRelativeUrl);
        map.put("idCardFontUrl", idCardFontRelativeUrl);
        map.put("idCardBackUrl", idCardBackRelativeUrl);
        map.put("idCardHandUrl", idCardHandRelativeUrl);
        map.put("idCardNo", idCardNo);
        map.put("shipName", shipName);
        map.put("shipType", shipType);
        map.put("shipOnSiteUrl", shipOnSiteUrlRelative);
        map.put("worker", worker);
        // A non-empty value with no decimal point gets ".00" appended and stored back: "12"
        // becomes "12.00", while "12.5" and "" pass unchanged. Because the stored value now
        // contains a point, a second call does not pad it again.
        if (!TextUtils.isEmpty(shipWidth) && !shipWidth.contains(".")) {
            shipWidth = shipWidth + ".00";
        }
        map.put("shipWidth", shipWidth);
        // shipLength, typeDepth, deadWeight and draft get the same padding; each is checked on its
        // own, so one empty field does not stop the others.
        if (!TextUtils.isEmpty(shipLength) && !shipLength.contains(".")) {
            shipLength = shipLength + ".00";
        }
        map.put("shipLength", shipLength);
        if (!TextUtils.isEmpty(typeDepth) && !typeDepth.contains(".")) {
            typeDepth = typeDepth + ".00";
        }
        map.put("typeDepth", typeDepth);
        // deadWeight follows the same rule, so a whole value such as "500" is sent and kept as
        // "500.00".
        if (!TextUtils.isEmpty(deadWeight) && !deadWeight.contains(".")) {
            deadWeight = deadWeight + ".00";
        }
        map.put("deadWeight", deadWeight);
        if (!TextUtils.isEmpty(draft) && !draft.contains(".")) {
            draft = draft + ".00";
        }
        map.put("draft", draft);
        // cockpitPosition and the three agreement fields go out as stored, not as Relative values.
        map.put("cockpitPosition", cockpitPosition);
        map.put("shipBusiness", shipBusinessRelative);
        map.put("agreement", agreement);
        map.put("agreementCardPositive", agreementCardPositive);
        map.put("agreementCardBack", agreementCardBack);
        map.put("ownershipCover", ownershipCoverRelative);
        map.put("ownershipOne", ownershipOneRelative);
        map.put("ownershipTwo", ownershipTwoRelative);
        map.put("nationalityCover", nationalityCoverRelative);
        map.put("nationalityOne", nationalityOneRelative);
        map.put("shipInspection", shipInspectionRelative);
        map.put("mmsi", mmsi);
        map.put("mmsiFile", mmsiFileRelative);
        map.put("shipBusinessCover", shipBusinessCoverRelative);
        map.put("shipBusinessBack", shipBusinessBackRelative);
        map.put("shipInspectionCover", shipInspectionCover);
        map.put("shipInspectionBack", shipInspectionBackRelative);
        map.put("minSafe", minSafe);
        map.put("crewOne", crewOne);
        map.put("crewTwo", crewTwo);
        map.put("crewThree", crewThree);
        map.put("referenceCarryA", referenceCarryA);
        map.put("referenceCarryB", referenceCarryB);
        // mobile starts null, so the key is present with a null value unless setMobile was called.
        map.put("mobile", mobile);
        return map;
    }

    /**
     * After either map builder runs, this returns the padded form, for example "30.00" for a
     * stored "30".
     */
    public String getShipLength() {
        return shipLength;
    }

    public void setShipBusinessCover(String shipBusinessCover) {
        this.shipBusinessCover = shipBusinessCover;
    }

    /**
     * Builds the same parameters as toRequestMap, with the same padding side effect, except that
     * five identity items use other keys: imgUrl, identityPositiveUrl, identityBackUrl,
     * identityUrl and identityCard. A change to the shared keys or the padding in one builder must
     * be repeated in the other to keep them matching.
     */
    public HashMap<String, String> toIdentityRequestMap() {
        HashMap<String, String> map = new HashMap<>();
        // name keeps the same key in both maps; the next five lines hold the only keys that
        // differ.
        map.put("name", name);
        map.put("imgUrl", headRelativeUrl);
        map.put("identityPositiveUrl", idCardFontRelativeUrl);
        map.put("identityBackUrl", idCardBackRelativeUrl);
        map.put("identityUrl", idCardHandRelativeUrl);
        map.put("identityCard", idCardNo);
        map.put("shipName", shipName);
        map.put("shipType", shipType);
        map.put("shipOnSiteUrl", shipOnSiteUrlRelative);
        map.put("worker", worker);
        // If toRequestMap already ran on this object, the dimension fields already contain a point
        // and are sent as they are.
        if (!TextUtils.isEmpty(shipWidth) && !shipWidth.contains(".")) {
            shipWidth = shipWidth + ".00";
        }
        map.put("shipWidth", shipWidth);
        if (!TextUtils.isEmpty(shipLength) && !shipLength.contains(".")) {
            shipLength = shipLength + ".00";
        }
        map.put("shipLength", shipLength);
        if (!TextUtils.isEmpty(typeDepth) && !typeDepth.contains(".")) {
            typeDepth = typeDepth + ".00";
        }
        map.put("typeDepth", typeDepth);
        if (!TextUtils.isEmpty(deadWeight) && !deadWeight.contains(".")) {
            deadWeight = deadWeight + ".00";
        }
        map.put("deadWeight", deadWeight);
        if (!TextUtils.isEmpty(draft) && !draft.contains(".")) {
            draft = draft + ".00";
        }
        map.put("draft", draft);
        map.put("cockpitPosition", cockpitPosition);
        map.put("shipBusiness", shipBusinessRelative);
        map.put("agreement", agreement);
        map.put("agreementCardPositive", agreementCardPositive);
        map.put("agreementCardBack", agreementCardBack);
        map.put("ownershipCover", ownershipCoverRelative);
        map.put("ownershipOne", ownershipOneRelative);
        map.put("ownershipTwo", ownershipTwoRelative);
        map.put("nationalityCover", nationalityCoverRelative);
        map.put("nationalityOne", nationalityOneRelative);
        map.put("shipInspection", shipInspectionRelative);
        map.put("mmsi", mmsi);
        map.put("mmsiFile", mmsiFileRelative);
        map.put("shipBusinessCover", shipBusinessCoverRelative);
        map.put("shipBusinessBack", shipBusinessBackRelative);
        map.put("shipInspectionCover", shipInspectionCover);
        map.put("shipInspectionBack", shipInspectionBackRelative);
        map.put("minSafe", minSafe);
        map.put("crewOne", crewOne);
        map.put("crewTwo", crewTwo);
        map.put("crewThree", crewThree);
        map.put("referenceCarryA", referenceCarryA);
        map.put("referenceCarryB", referenceCarryB);
        map.put("mobile", mobile);
        return map;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipBusinessCoverRelative(String shipBusinessCoverRelative) {
        this.shipBusinessCoverRelative = shipBusinessCoverRelative;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getShipOnSiteUrl() {
        return shipOnSiteUrl;
    }

    /**
     * shipBusinessRelative is sent under the key shipBusiness, while isShipBusinessComplete reads
     * shipBusiness instead.
     */
    public void setShipBusinessRelative(String shipBusinessRelative) {
        this.shipBusinessRelative = shipBusinessRelative;
    }

    public String getAgreementCardBack() {
        return agreementCardBack;
    }

    public String getShipOnSiteUrlRelative() {
        return shipOnSiteUrlRelative;
    }

    public void setShipInspection(String shipInspection) {
        this.shipInspection = shipInspection;
    }

    public String getAgreementCardPositive() {
        return agreementCardPositive;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipInspectionBack(String shipInspectionBack) {
        this.shipInspectionBack = shipInspectionBack;
    }

    /**
     * aisUrl is read only through this getter and its setter; neither request map includes it.
     */
    public String getAisUrl() {
        return aisUrl;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public void setShipInspectionBackRelative(String shipInspectionBackRelative) {
        this.shipInspectionBackRelative = shipInspectionBackRelative;
    }

    public String getCockpitPosition() {
        return cockpitPosition;
    }

    public String getTypeDepth() {
        return typeDepth;
    }

    /**
     * This changes a value that both maps send directly under shipInspectionCover.
     */
    public void setShipInspectionCover(String shipInspectionCover) {
        this.shipInspectionCover = shipInspectionCover;
    }

    public String getCrewOne() {
        return crewOne;
    }

    public String getWorker() {
        return worker;
    }

    /**
     * shipInspectionRelative is sent under the key shipInspection, while isShipInspectionComplete
     * checks shipInspection itself.
     */
    public void setShipInspectionRelative(String shipInspectionRelative) {
        this.shipInspectionRelative = shipInspectionRelative;
    }

    public String getCrewThree() {
        return crewThree;
    }

    public boolean isMoreInfo() {
        return moreInfo;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getCrewTwo() {
        return crewTwo;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    /**
     * shipOnSiteUrl feeds isShipInspectionComplete, while the maps send shipOnSiteUrlRelative, so
     * both may need setting.
     */
    public void setShipOnSiteUrl(String shipOnSiteUrl) {
        this.shipOnSiteUrl = shipOnSiteUrl;
    }

    public String getDraft() {
        return draft;
    }

    public void setShipOnSiteUrlRelative(String shipOnSiteUrlRelative) {
        this.shipOnSiteUrlRelative = shipOnSiteUrlRelative;
    }

    public String getHeadRelativeUrl() {
        return headRelativeUrl;
    }

    public void setAgreementCardBack(String agreementCardBack) {
        this.agreementCardBack = agreementCardBack;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setAgreementCardPositive(String agreementCardPositive) {
        this.agreementCardPositive = agreementCardPositive;
    }

    /**
     * Setting a new whole number after a map was built leaves it unpadded until the next builder
     * call pads it again.
     */
    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getIdCardBackRelativeUrl() {
        return idCardBackRelativeUrl;
    }

    public void setAisUrl(String aisUrl) {
        this.aisUrl = aisUrl;
    }

    public void setTypeDepth(String typeDepth) {
        this.typeDepth = typeDepth;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setCockpitPosition(String cockpitPosition) {
        this.cockpitPosition = cockpitPosition;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getIdCardFontRelativeUrl() {
        return idCardFontRelativeUrl;
    }

    public void setCrewOne(String crewOne) {
        this.crewOne = crewOne;
    }
}
