/*
 * Holds one account's identity and vessel verification record as plain string fields. The fields
 * cover personal and ID card data, ship measurements and identifiers, and references to scanned
 * documents, most of which come as a pair of a URL field and a relative field. Every field is a
 * String with no parsing, checking or defaulting, so each one stays null until something assigns
 * it. Most fields are public and can be used directly or through the matching getter or setter;
 * three are private and reachable only through their accessors. The class extends Commonbase and
 * implements Serializable, so standard Java serialization can write instances out.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * Fields and accessors sit in no grouped order, and nothing here ties one field to another:
 * setting a URL field leaves its relative counterpart untouched, so a caller that updates one
 * document reference must set both fields itself.
 */
public class IdentityInfo extends Commonbase implements Serializable {

    /**
     * The holder's name and ID card number are stored exactly as given, with no format, length or
     * empty check, so any validation has to happen where they are captured.
     */
    public String name;

    public String idCardNo;

    /**
     * The head image and the three ID card images (Font as named, Back, Hand) each have a URL
     * field here and a separate relative field below, eight fields in all, set one by one.
     */
    public String headUrl;

    public String idCardFontUrl;

    public String idCardBackUrl;

    public String idCardHandUrl;

    public String headRelativeUrl;

    public String idCardFontRelativeUrl;

    public String idCardBackRelativeUrl;

    public String idCardHandRelativeUrl;

    /**
     * The MMSI value is kept as text, so leading zeros or non-digit characters pass through
     * unchanged. mmsiFile and mmsiFileRelative are the only fields in this class with no getter or
     * setter, so they are read and written only through the public fields.
     */
    public String mmsi;

    public String mmsiFile;

    public String mmsiFileRelative;

    public String shipName;

    /**
     * Length, width, dead weight and draft are strings, not numbers: no unit, range or numeric
     * format is enforced, and an empty or non-numeric value is stored as is, so any arithmetic
     * must parse it and handle failure at the caller.
     */
    public String shipLength;

    public String shipWidth;

    public String deadWeight;

    public String draft;

    /**
     * Cockpit position is free text like the measurements; no set of allowed values is checked
     * here.
     */
    public String cockpitPosition;

    /**
     * The ownership document has three image slots (Cover, One, Two), each mirrored by a Relative
     * field declared after the group; all six are independent.
     */
    public String ownershipCover;

    public String ownershipOne;

    public String ownershipTwo;

    public String ownershipCoverRelative;

    public String ownershipOneRelative;

    public String ownershipTwoRelative;

    /**
     * The business and inspection documents each follow the same three-slot pattern (Cover,
     * middle, Back) with six fields per document; the nationality group below has only two slots
     * and the crew group three numbered ones.
     */
    public String shipBusinessCover;

    public String shipBusiness;

    public String shipBusinessBack;

    public String shipBusinessCoverRelative;

    public String shipBusinessRelative;

    public String shipBusinessBackRelative;

    public String shipInspectionCover;

    public String shipInspection;

    public String shipInspectionBack;

    public String shipInspectionCoverRelative;

    public String shipInspectionRelative;

    public String shipInspectionBackRelative;

    public String nationalityCover;

    public String nationalityOne;

    public String nationalityCoverRelative;

    public String nationalityOneRelative;

    public String crewOne;

    public String crewTwo;

    public String crewThree;

    public String crewOneRelative;

    public String crewTwoRelative;

    public String crewThreeRelative;

    /**
     * The two reference carry values have no relative counterpart and are stored as text with no
     * link between A and B.
     */
    public String referenceCarryA;

    public String referenceCarryB;

    /**
     * The on-site ship picture is a single URL with one relative field, unlike the multi-slot
     * documents above.
     */
    public String shipOnSiteUrl;

    public String shipOnSiteUrlRelative;

    /**
     * driverLicense and minSafe are paired with fields spelled differently (driveLicenseUrl,
     * minSafeRelative), and the accessors keep those spellings, so any lookup by name has to use
     * each spelling exactly as it stands.
     */
    public String driverLicense;

    public String minSafe;

    public String driveLicenseUrl;

    /**
     * The Dup fields form a second licence image slot, with its own URL and relative pair
     * alongside the first.
     */
    public String driveLicenseDupUrl;

    public String driveLicenseRelativeUrl;

    public String driveLicenseDupRelativeUrl;

    public String minSafeRelative;

    /**
     * worker, authState and remark accept any string; no state values are defined or checked in
     * this class.
     */
    public String worker;

    public String authState;

    public String remark;

    /**
     * typeDepth is stored as text with no parsing, like the ship measurements.
     */
    public String typeDepth;

    /**
     * The agreement group has three image slots (card positive, card back, agreement), each with a
     * relative field; agreementRelative is declared before agreement, and the order has no effect.
     */
    public String agreementCardPositive;

    public String agreementCardPositiveRelative;

    public String agreementCardBack;

    public String agreementCardBackRelative;

    public String agreementRelative;

    public String agreement;

    /**
     * The hazardous licence has a text value plus a URL and a relative URL, three fields set
     * independently.
     */
    public String hazardousLicense;

    public String hazardousLicenseUrl;

    public String hazardousLicenseRelativeUrl;

    /**
     * Every accessor below only reads or writes its own field, with no copy, check or side effect,
     * so passing null to a setter clears the value, and a getter on an unset field returns null.
     */
    public String getHazardousLicense() {
        return hazardousLicense;
    }


    public void setReferenceCarryA(String referenceCarryA) {
        this.referenceCarryA = referenceCarryA;
    }

    public String getHazardousLicenseRelativeUrl() {
        return hazardousLicenseRelativeUrl;
    }

    public String getTypeDepth() {
        return typeDepth;
    }

    public void setReferenceCarryB(String referenceCarryB) {
        this.referenceCarryB = referenceCarryB;
    }

    public String getHazardousLicenseUrl() {
        return hazardousLicenseUrl;
    }

    public String getWorker() {
        return worker;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadRelativeUrl() {
        return headRelativeUrl;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setShipBusiness(String shipBusiness) {
        this.shipBusiness = shipBusiness;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setAgreementCardBack(String agreementCardBack) {
        this.agreementCardBack = agreementCardBack;
    }

    public void setShipBusinessBack(String shipBusinessBack) {
        this.shipBusinessBack = shipBusinessBack;
    }

    public String getIdCardBackRelativeUrl() {
        return idCardBackRelativeUrl;
    }

    public void setAgreementCardBackRelative(String agreementCardBackRelative) {
        this.agreementCardBackRelative = agreementCardBackRelative;
    }

    public void setShipBusinessBackRelative(String shipBusinessBackRelative) {
        this.shipBusinessBackRelative = shipBusinessBackRelative;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setAgreementCardPositive(String agreementCardPositive) {
        this.agreementCardPositive = agreementCardPositive;
    }

    public void setShipBusinessCover(String shipBusinessCover) {
        this.shipBusinessCover = shipBusinessCover;
    }

    public String getIdCardFontRelativeUrl() {
        return idCardFontRelativeUrl;
    }

    public void setAgreementCardPositiveRelative(String agreementCardPositiveRelative) {
        this.agreementCardPositiveRelative = agreementCardPositiveRelative;
    }

    public void setShipBusinessCoverRelative(String shipBusinessCoverRelative) {
        this.shipBusinessCoverRelative = shipBusinessCoverRelative;
    }

    public String getIdCardFontUrl() {
        return idCardFontUrl;
    }

    public void setAgreementRelative(String agreementRelative) {
        this.agreementRelative = agreementRelative;
    }

    public void setShipBusinessRelative(String shipBusinessRelative) {
        this.shipBusinessRelative = shipBusinessRelative;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public void setShipInspection(String shipInspection) {
        this.shipInspection = shipInspection;
    }

    public String getIdCardHandRelativeUrl() {
        return idCardHandRelativeUrl;
    }

    public void setCockpitPosition(String cockpitPosition) {
        this.cockpitPosition = cockpitPosition;
    }

    public void setShipInspectionBack(String shipInspectionBack) {
        this.shipInspectionBack = shipInspectionBack;
    }

    public String getIdCardHandUrl() {
        return idCardHandUrl;
    }

    public void setCrewOne(String crewOne) {
        this.crewOne = crewOne;
    }

    public void setShipInspectionBackRelative(String shipInspectionBackRelative) {
        this.shipInspectionBackRelative = shipInspectionBackRelative;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setCrewOneRelative(String crewOneRelative) {
        this.crewOneRelative = crewOneRelative;
    }

    public void setShipInspectionCover(String shipInspectionCover) {
        this.shipInspectionCover = shipInspectionCover;
    }

    public String getMinSafe() {
        return minSafe;
    }

    public void setCrewThree(String crewThree) {
        this.crewThree = crewThree;
    }

    public void setShipInspectionCoverRelative(String shipInspectionCoverRelative) {
        this.shipInspectionCoverRelative = shipInspectionCoverRelative;
    }

    public String getMinSafeRelative() {
        return minSafeRelative;
    }

    public void setCrewThreeRelative(String crewThreeRelative) {
        this.crewThreeRelative = crewThreeRelative;
    }

    public void setShipInspectionRelative(String shipInspectionRelative) {
        this.shipInspectionRelative = shipInspectionRelative;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setCrewTwo(String crewTwo) {
        this.crewTwo = crewTwo;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getName() {
        return name;
    }

    public void setCrewTwoRelative(String crewTwoRelative) {
        this.crewTwoRelative = crewTwoRelative;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getNationalityCover() {
        return nationalityCover;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public void setShipOnSiteUrl(String shipOnSiteUrl) {
        this.shipOnSiteUrl = shipOnSiteUrl;
    }

    public String getNationalityCoverRelative() {
        return nationalityCoverRelative;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setShipOnSiteUrlRelative(String shipOnSiteUrlRelative) {
        this.shipOnSiteUrlRelative = shipOnSiteUrlRelative;
    }

    public String getNationalityOne() {
        return nationalityOne;
    }

    public void setDriveLicenseDupRelativeUrl(String driveLicenseDupRelativeUrl) {
        this.driveLicenseDupRelativeUrl = driveLicenseDupRelativeUrl;
    }

    /**
     * Writes shipType, which is declared near the end of the class; Java resolves fields
     * regardless of where they sit in the class body.
     */
    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getNationalityOneRelative() {
        return nationalityOneRelative;
    }

    public void setDriveLicenseDupUrl(String driveLicenseDupUrl) {
        this.driveLicenseDupUrl = driveLicenseDupUrl;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getOwnershipCover() {
        return ownershipCover;
    }

    public void setDriveLicenseRelativeUrl(String driveLicenseRelativeUrl) {
        this.driveLicenseRelativeUrl = driveLicenseRelativeUrl;
    }

    /**
     * signAgreementState is private, so this setter and getSignAgreementState are the only way
     * outside code can reach it.
     */
    public void setSignAgreementState(String signAgreementState) {
        this.signAgreementState = signAgreementState;
    }

    public String getOwnershipCoverRelative() {
        return ownershipCoverRelative;
    }

    public void setDriveLicenseUrl(String driveLicenseUrl) {
        this.driveLicenseUrl = driveLicenseUrl;
    }

    public void setTypeDepth(String typeDepth) {
        this.typeDepth = typeDepth;
    }

    public String getOwnershipOne() {
        return ownershipOne;
    }

    /**
     * driverId is private, so this setter and getDriverId are its only entry points.
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getOwnershipOneRelative() {
        return ownershipOneRelative;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getOwnershipTwo() {
        return ownershipTwo;
    }

    public void setHazardousLicense(String hazardousLicense) {
        this.hazardousLicense = hazardousLicense;
    }

    public void setHazardousLicenseRelativeUrl(String hazardousLicenseRelativeUrl) {
        this.hazardousLicenseRelativeUrl = hazardousLicenseRelativeUrl;
    }

    public String getOwnershipTwoRelative() {
        return ownershipTwoRelative;
    }

    public void setHazardousLicenseUrl(String hazardousLicenseUrl) {
        this.hazardousLicenseUrl = hazardousLicenseUrl;
    }

    /**
     * Returns null until setRealNameState has been called, because the private field has no
     * initial value.
     */
    public String getRealNameState() {
        return realNameState;
    }

    public void setHeadRelativeUrl(String headRelativeUrl) {
        this.headRelativeUrl = headRelativeUrl;
    }

    public String getReferenceCarryA() {
        return referenceCarryA;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getReferenceCarryB() {
        return referenceCarryB;
    }

    public void setIdCardBackRelativeUrl(String idCardBackRelativeUrl) {
        this.idCardBackRelativeUrl = idCardBackRelativeUrl;
    }

    public String getAgreementCardBack() {
        return agreementCardBack;
    }

    public String getRemark() {
        return remark;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getAgreementCardBackRelative() {
        return agreementCardBackRelative;
    }

    public String getShipBusiness() {
        return shipBusiness;
    }

    public void setIdCardFontRelativeUrl(String idCardFontRelativeUrl) {
        this.idCardFontRelativeUrl = idCardFontRelativeUrl;
    }

    public String getAgreementCardPositive() {
        return agreementCardPositive;
    }

    public String getShipBusinessBack() {
        return shipBusinessBack;
    }

    public void setIdCardFontUrl(String idCardFontUrl) {
        this.idCardFontUrl = idCardFontUrl;
    }

    public String getAgreementCardPositiveRelative() {
        return agreementCardPositiveRelative;
    }

    public String getShipBusinessBackRelative() {
        return shipBusinessBackRelative;
    }

    public void setIdCardHandRelativeUrl(String idCardHandRelativeUrl) {
        this.idCardHandRelativeUrl = idCardHandRelativeUrl;
    }

    public String getAgreementRelative() {
        return agreementRelative;
    }

    public String getShipBusinessCover() {
        return shipBusinessCover;
    }

    public void setIdCardHandUrl(String idCardHandUrl) {
        this.idCardHandUrl = idCardHandUrl;
    }

    public String getAuthState() {
        return authState;
    }

    public String getShipBusinessCoverRelative() {
        return shipBusinessCoverRelative;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCockpitPosition() {
        return cockpitPosition;
    }

    public String getShipBusinessRelative() {
        return shipBusinessRelative;
    }

    public void setMinSafe(String minSafe) {
        this.minSafe = minSafe;
    }

    public String getCrewOne() {
        return crewOne;
    }

    public String getShipInspection() {
        return shipInspection;
    }

    public void setMinSafeRelative(String minSafeRelative) {
        this.minSafeRelative = minSafeRelative;
    }

    public String getCrewOneRelative() {
        return crewOneRelative;
    }

    public String getShipInspectionBack() {
        return shipInspectionBack;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getCrewThree() {
        return crewThree;
    }

    public String getShipInspectionBackRelative() {
        return shipInspectionBackRelative;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCrewThreeRelative() {
        return crewThreeRelative;
    }

    public String getShipInspectionCover() {
        return shipInspectionCover;
    }

    public void setNationalityCover(String nationalityCover) {
        this.nationalityCover = nationalityCover;
    }

    public String getCrewTwo() {
        return crewTwo;
    }

    public String getShipInspectionCoverRelative() {
        return shipInspectionCoverRelative;
    }

    public void setNationalityCoverRelative(String nationalityCoverRelative) {
        this.nationalityCoverRelative = nationalityCoverRelative;
    }

    public String getCrewTwoRelative() {
        return crewTwoRelative;
    }

    public void setNationalityOne(String nationalityOne) {
        this.nationalityOne = nationalityOne;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public String getShipInspectionRelative() {
        return shipInspectionRelative;
    }

    public void setNationalityOneRelative(String nationalityOneRelative) {
        this.nationalityOneRelative = nationalityOneRelative;
    }

    public String getDraft() {
        return draft;
    }

    public void setOwnershipCover(String ownershipCover) {
        this.ownershipCover = ownershipCover;
    }

    public String getDriveLicenseDupRelativeUrl() {
        return driveLicenseDupRelativeUrl;
    }

    public String getShipLength() {
        return shipLength;
    }

    public void setOwnershipCoverRelative(String ownershipCoverRelative) {
        this.ownershipCoverRelative = ownershipCoverRelative;
    }

    public String getDriveLicenseDupUrl() {
        return driveLicenseDupUrl;
    }

    public String getShipName() {
        return shipName;
    }

    public void setOwnershipOne(String ownershipOne) {
        this.ownershipOne = ownershipOne;
    }

    public String getDriveLicenseRelativeUrl() {
        return driveLicenseRelativeUrl;
    }

    public String getShipOnSiteUrl() {
        return shipOnSiteUrl;
    }

    public void setOwnershipOneRelative(String ownershipOneRelative) {
        this.ownershipOneRelative = ownershipOneRelative;
    }

    public String getDriveLicenseUrl() {
        return driveLicenseUrl;
    }

    public String getShipOnSiteUrlRelative() {
        return shipOnSiteUrlRelative;
    }

    public void setOwnershipTwo(String ownershipTwo) {
        this.ownershipTwo = ownershipTwo;
    }

    /**
     * Reads the private driverId; it returns null if setDriverId was never called.
     */
    public String getDriverId() {
        return driverId;
    }

    public String getShipType() {
        return shipType;
    }

    public void setOwnershipTwoRelative(String ownershipTwoRelative) {
        this.ownershipTwoRelative = ownershipTwoRelative;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public void setRealNameState(String realNameState) {
        this.realNameState = realNameState;
    }

    /**
     * These three are private, unlike the rest, so outside code reaches them only through their
     * getters and setters.
     */
    private String driverId;

    private String realNameState;

    private String signAgreementState;

    /**
     * shipType is public and declared after the methods; its placement does not change anything,
     * and it defaults to null like the others.
     */
    public String shipType;

    /**
     * This is the last accessor; it returns whatever setSignAgreementState last stored, or null.
     */
    public String getSignAgreementState() {
        return signAgreementState;
    }

}
