/*
 * Holds a response made of agentLinkDriverInfoList entries plus a total. Both are filled only
 * through setters, with no checks and no link between them. Each ListBean entry is a flat record
 * of 74 String fields, each with a plain getter and setter. Its accessors are interleaved in no
 * field order, so find a member by its name. Many fields come in pairs, a plain name and the same
 * name ending in Relative, and the two halves of a pair are stored separately.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.util.List;

public class AgentDriveBean extends Commonbase {

    /**
     * Null until setAgentLinkDriverInfoList runs. The getter hands back this same list, so a
     * caller that adds or removes entries changes the bean.
     */
    private List<ListBean> agentLinkDriverInfoList;
    /**
     * Held as a double, unlike the int total in AgebtListBean, so a count of 12 reads back as
     * 12.0. It is never derived from the list size.
     */
    private double total;

    public List<ListBean> getAgentLinkDriverInfoList() {
        return agentLinkDriverInfoList;
    }

    public double getTotal() {
        return total;
    }

    public void setAgentLinkDriverInfoList(List<ListBean> agentLinkDriverInfoList) {
        this.agentLinkDriverInfoList = agentLinkDriverInfoList;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Every field is a String, so values that look numeric come back as text and must be parsed by
     * the caller. For example, Double.parseDouble("12.5") gives 12.5, while an unset field gives
     * null and parsing it throws NullPointerException.
     */
    public static class ListBean extends Commonbase {

        /**
         * agreement, agreementCardBack and agreementCardPositive each have a Relative twin.
         * Setting one half of a pair leaves the other unchanged.
         */
        private String agreement;
        private String agreementCardBack;
        private String agreementCardBackRelative;
        private String agreementCardPositive;
        private String agreementCardPositiveRelative;
        private String agreementRelative;
        /**
         * authState, linkState, isReceivable and isReceivedOrder are strings, not booleans or
         * ints. Test them with equals, not ==, and handle null, which is what an unset field
         * reads.
         */
        private String authState;
        private String captainName;
        private String cockpitPosition;
        /**
         * Kept as text, so counts must be parsed before they are summed or compared.
         * Integer.parseInt("12") gives 12, and a non-numeric value throws NumberFormatException.
         */
        private String completeTotalCount;
        /**
         * crewOne, crewTwo and crewThree each pair with a Relative field that is set separately.
         */
        private String crewOne;
        private String crewOneRelative;
        private String crewThree;
        private String crewThreeRelative;
        private String crewTwo;
        private String crewTwoRelative;
        /**
         * deadWeight, draft, shipLength, shipWidth, typeDepth and the referenceCarry fields are
         * all strings. String order differs from numeric order: "9" compares greater than "10".
         */
        private String deadWeight;
        private String draft;
        private String driverId;
        /**
         * headUrl and each idCard...Url field has a matching ...RelativeUrl field. Each half of a
         * pair has its own setter, and neither setter fills the other.
         */
        private String headRelativeUrl;
        private String headUrl;
        /**
         * A String here, while AgentListBean keeps id as an int. shipId and driverId are separate
         * fields, and no code here relates them to id.
         */
        private String id;
        private String idCardBackRelativeUrl;
        private String idCardBackUrl;
        private String idCardFontRelativeUrl;
        private String idCardFontUrl;
        private String idCardHandRelativeUrl;
        private String idCardHandUrl;
        /**
         * Stored as text, so leading zeros and letters are kept. A numeric type would drop them:
         * "0012" would become 12.
         */
        private String idCardNo;
        private String isReceivable;
        private String isReceivedOrder;
        private String linkState;
        private String minSafe;
        private String minSafeRelative;
        /**
         * mmsi, mmsiFile and mmsiFileRelative are three independent strings.
         */
        private String mmsi;
        private String mmsiFile;
        private String mmsiFileRelative;
        /**
         * mobile and moblie are two distinct fields with separate accessors. Setting one never
         * changes the other, so a value filled under one name reads null under the other.
         */
        private String mobile;
        private String moblie;
        private String name;
        /**
         * The nationality, ownership, shipBusiness and shipInspection fields follow the same
         * pattern: each plain field has a Relative twin that is kept and set apart from it.
         */
        private String nationalityCover;
        private String nationalityCoverRelative;
        private String nationalityOne;
        private String nationalityOneRelative;
        private String ownershipCover;
        private String ownershipCoverRelative;
        private String ownershipOne;
        private String ownershipOneRelative;
        private String ownershipTwo;
        private String ownershipTwoRelative;
        private String referenceCarryA;
        private String referenceCarryB;
        private String remark;
        private String roleNum;
        private String shipBusiness;
        private String shipBusinessBack;
        private String shipBusinessBackRelative;
        private String shipBusinessCover;
        private String shipBusinessCoverRelative;
        private String shipBusinessRelative;
        private String shipId;
        private String shipInspection;
        private String shipInspectionBack;
        private String shipInspectionBackRelative;
        private String shipInspectionCover;
        private String shipInspectionCoverRelative;
        private String shipInspectionRelative;
        private String shipLength;
        private String shipName;
        /**
         * shipType and shipTypeString are stored independently. Changing one does not recompute or
         * clear the other.
         */
        private String shipType;
        private String shipTypeString;
        private String shipWidth;
        private String typeDepth;
        private String worker;

        /**
         * Each getter returns its field exactly as stored, and each setter stores its argument
         * unchanged. There is no trimming and no null check, so an empty string stays empty and
         * stays distinct from null.
         */
        public String getId() {
            return id;
        }

        public String getShipType() {
            return shipType;
        }

        /**
         * Writes only the Relative half. ownershipOne keeps its own value and is changed only by
         * setOwnershipOne.
         */
        public void setOwnershipOneRelative(String ownershipOneRelative) {
            this.ownershipOneRelative = ownershipOneRelative;
        }

        public String getIdCardBackRelativeUrl() {
            return idCardBackRelativeUrl;
        }

        public String getShipTypeString() {
            return shipTypeString;
        }

        public void setOwnershipTwo(String ownershipTwo) {
            this.ownershipTwo = ownershipTwo;
        }

        public String getIdCardBackUrl() {
            return idCardBackUrl;
        }

        public String getShipWidth() {
            return shipWidth;
        }

        public void setOwnershipTwoRelative(String ownershipTwoRelative) {
            this.ownershipTwoRelative = ownershipTwoRelative;
        }

        public String getIdCardFontRelativeUrl() {
            return idCardFontRelativeUrl;
        }

        public String getTypeDepth() {
            return typeDepth;
        }

        public void setReferenceCarryA(String referenceCarryA) {
            this.referenceCarryA = referenceCarryA;
        }

        public String getIdCardFontUrl() {
            return idCardFontUrl;
        }

        public String getWorker() {
            return worker;
        }

        public void setReferenceCarryB(String referenceCarryB) {
            this.referenceCarryB = referenceCarryB;
        }

        public String getIdCardHandRelativeUrl() {
            return idCardHandRelativeUrl;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIdCardHandUrl() {
            return idCardHandUrl;
        }

        public void setAgreementCardBack(String agreementCardBack) {
            this.agreementCardBack = agreementCardBack;
        }

        public void setRoleNum(String roleNum) {
            this.roleNum = roleNum;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setAgreementCardBackRelative(String agreementCardBackRelative) {
            this.agreementCardBackRelative = agreementCardBackRelative;
        }

        public void setShipBusiness(String shipBusiness) {
            this.shipBusiness = shipBusiness;
        }

        public String getIsReceivable() {
            return isReceivable;
        }

        public void setAgreementCardPositive(String agreementCardPositive) {
            this.agreementCardPositive = agreementCardPositive;
        }

        public void setShipBusinessBack(String shipBusinessBack) {
            this.shipBusinessBack = shipBusinessBack;
        }

        public String getIsReceivedOrder() {
            return isReceivedOrder;
        }

        public void setAgreementCardPositiveRelative(String agreementCardPositiveRelative) {
            this.agreementCardPositiveRelative = agreementCardPositiveRelative;
        }

        public void setShipBusinessBackRelative(String shipBusinessBackRelative) {
            this.shipBusinessBackRelative = shipBusinessBackRelative;
        }

        public String getLinkState() {
            return linkState;
        }

        public void setAgreementRelative(String agreementRelative) {
            this.agreementRelative = agreementRelative;
        }

        public void setShipBusinessCover(String shipBusinessCover) {
            this.shipBusinessCover = shipBusinessCover;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        public void setShipBusinessCoverRelative(String shipBusinessCoverRelative) {
            this.shipBusinessCoverRelative = shipBusinessCoverRelative;
        }

        public String getMinSafe() {
            return minSafe;
        }

        public void setCaptainName(String captainName) {
            this.captainName = captainName;
        }

        public void setShipBusinessRelative(String shipBusinessRelative) {
            this.shipBusinessRelative = shipBusinessRelative;
        }

        public String getMinSafeRelative() {
            return minSafeRelative;
        }

        public void setCockpitPosition(String cockpitPosition) {
            this.cockpitPosition = cockpitPosition;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public String getMmsi() {
            return mmsi;
        }

        public void setCompleteTotalCount(String completeTotalCount) {
            this.completeTotalCount = completeTotalCount;
        }

        public void setShipInspection(String shipInspection) {
            this.shipInspection = shipInspection;
        }

        public String getMmsiFile() {
            return mmsiFile;
        }

        public void setCrewOne(String crewOne) {
            this.crewOne = crewOne;
        }

        public void setShipInspectionBack(String shipInspectionBack) {
            this.shipInspectionBack = shipInspectionBack;
        }

        public String getMmsiFileRelative() {
            return mmsiFileRelative;
        }

        public void setCrewOneRelative(String crewOneRelative) {
            this.crewOneRelative = crewOneRelative;
        }

        public void setShipInspectionBackRelative(String shipInspectionBackRelative) {
            this.shipInspectionBackRelative = shipInspectionBackRelative;
        }

        /**
         * Reads only mobile. It returns null when only moblie was filled.
         */
        public String getMobile() {
            return mobile;
        }

        public void setCrewThree(String crewThree) {
            this.crewThree = crewThree;
        }

        public void setShipInspectionCover(String shipInspectionCover) {
            this.shipInspectionCover = shipInspectionCover;
        }

        /**
         * Reads only moblie. It returns null when only mobile was filled.
         */
        public String getMoblie() {
            return moblie;
        }

        public void setCrewThreeRelative(String crewThreeRelative) {
            this.crewThreeRelative = crewThreeRelative;
        }

        public void setShipInspectionCoverRelative(String shipInspectionCoverRelative) {
            this.shipInspectionCoverRelative = shipInspectionCoverRelative;
        }

        public String getName() {
            return name;
        }

        public void setCrewTwo(String crewTwo) {
            this.crewTwo = crewTwo;
        }

        public void setShipInspectionRelative(String shipInspectionRelative) {
            this.shipInspectionRelative = shipInspectionRelative;
        }

        public String getNationalityCover() {
            return nationalityCover;
        }

        public void setCrewTwoRelative(String crewTwoRelative) {
            this.crewTwoRelative = crewTwoRelative;
        }

        public void setShipLength(String shipLength) {
            this.shipLength = shipLength;
        }

        public String getNationalityCoverRelative() {
            return nationalityCoverRelative;
        }

        public void setDeadWeight(String deadWeight) {
            this.deadWeight = deadWeight;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getNationalityOne() {
            return nationalityOne;
        }

        public void setDraft(String draft) {
            this.draft = draft;
        }

        /**
         * Leaves shipTypeString untouched, so the two can disagree until both setters are called.
         */
        public void setShipType(String shipType) {
            this.shipType = shipType;
        }

        public String getNationalityOneRelative() {
            return nationalityOneRelative;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        /**
         * Leaves shipType untouched; the two fields are kept in step only by calling both setters.
         */
        public void setShipTypeString(String shipTypeString) {
            this.shipTypeString = shipTypeString;
        }

        public String getOwnershipCover() {
            return ownershipCover;
        }

        public void setHeadRelativeUrl(String headRelativeUrl) {
            this.headRelativeUrl = headRelativeUrl;
        }

        public void setShipWidth(String shipWidth) {
            this.shipWidth = shipWidth;
        }

        public String getOwnershipCoverRelative() {
            return ownershipCoverRelative;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setTypeDepth(String typeDepth) {
            this.typeDepth = typeDepth;
        }

        public String getOwnershipOne() {
            return ownershipOne;
        }

        /**
         * Replaces only id. shipId and driverId keep their own values.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setWorker(String worker) {
            this.worker = worker;
        }

        public String getOwnershipOneRelative() {
            return ownershipOneRelative;
        }

        public void setIdCardBackRelativeUrl(String idCardBackRelativeUrl) {
            this.idCardBackRelativeUrl = idCardBackRelativeUrl;
        }

        public void setIdCardBackUrl(String idCardBackUrl) {
            this.idCardBackUrl = idCardBackUrl;
        }

        public String getOwnershipTwo() {
            return ownershipTwo;
        }

        public void setIdCardFontRelativeUrl(String idCardFontRelativeUrl) {
            this.idCardFontRelativeUrl = idCardFontRelativeUrl;
        }

        public String getOwnershipTwoRelative() {
            return ownershipTwoRelative;
        }

        public void setIdCardFontUrl(String idCardFontUrl) {
            this.idCardFontUrl = idCardFontUrl;
        }

        public String getAgreement() {
            return agreement;
        }

        public String getReferenceCarryA() {
            return referenceCarryA;
        }

        public void setIdCardHandRelativeUrl(String idCardHandRelativeUrl) {
            this.idCardHandRelativeUrl = idCardHandRelativeUrl;
        }

        public String getAgreementCardBack() {
            return agreementCardBack;
        }

        public String getReferenceCarryB() {
            return referenceCarryB;
        }

        public void setIdCardHandUrl(String idCardHandUrl) {
            this.idCardHandUrl = idCardHandUrl;
        }

        public String getAgreementCardBackRelative() {
            return agreementCardBackRelative;
        }

        public String getRemark() {
            return remark;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getAgreementCardPositive() {
            return agreementCardPositive;
        }

        public String getRoleNum() {
            return roleNum;
        }

        public void setIsReceivable(String isReceivable) {
            this.isReceivable = isReceivable;
        }

        public String getAgreementCardPositiveRelative() {
            return agreementCardPositiveRelative;
        }

        public String getShipBusiness() {
            return shipBusiness;
        }

        public void setIsReceivedOrder(String isReceivedOrder) {
            this.isReceivedOrder = isReceivedOrder;
        }

        public String getAgreementRelative() {
            return agreementRelative;
        }

        public String getShipBusinessBack() {
            return shipBusinessBack;
        }

        public void setLinkState(String linkState) {
            this.linkState = linkState;
        }

        public String getAuthState() {
            return authState;
        }

        public String getShipBusinessBackRelative() {
            return shipBusinessBackRelative;
        }

        public void setMinSafe(String minSafe) {
            this.minSafe = minSafe;
        }

        public String getCaptainName() {
            return captainName;
        }

        public String getShipBusinessCover() {
            return shipBusinessCover;
        }

        public void setMinSafeRelative(String minSafeRelative) {
            this.minSafeRelative = minSafeRelative;
        }

        public String getCockpitPosition() {
            return cockpitPosition;
        }

        public String getShipBusinessCoverRelative() {
            return shipBusinessCoverRelative;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }

        /**
         * Returns the raw text. Parse it before doing any arithmetic or numeric comparison.
         */
        public String getCompleteTotalCount() {
            return completeTotalCount;
        }

        public String getShipBusinessRelative() {
            return shipBusinessRelative;
        }

        public void setMmsiFile(String mmsiFile) {
            this.mmsiFile = mmsiFile;
        }

        public String getCrewOne() {
            return crewOne;
        }

        public String getShipId() {
            return shipId;
        }

        public void setMmsiFileRelative(String mmsiFileRelative) {
            this.mmsiFileRelative = mmsiFileRelative;
        }

        public String getCrewOneRelative() {
            return crewOneRelative;
        }

        public String getShipInspection() {
            return shipInspection;
        }

        /**
         * Sets only mobile. A reader that calls getMoblie still sees the old moblie value.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCrewThree() {
            return crewThree;
        }

        public String getShipInspectionBack() {
            return shipInspectionBack;
        }

        /**
         * Sets only moblie. getMobile is unaffected.
         */
        public void setMoblie(String moblie) {
            this.moblie = moblie;
        }

        public String getCrewThreeRelative() {
            return crewThreeRelative;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCrewTwo() {
            return crewTwo;
        }

        public String getShipInspectionBackRelative() {
            return shipInspectionBackRelative;
        }

        public void setNationalityCover(String nationalityCover) {
            this.nationalityCover = nationalityCover;
        }

        public String getCrewTwoRelative() {
            return crewTwoRelative;
        }

        public void setNationalityCoverRelative(String nationalityCoverRelative) {
            this.nationalityCoverRelative = nationalityCoverRelative;
        }

        /**
         * Returns the stored text as is, for example "1500" and not the number 1500. A null result
         * means the field was never set.
         */
        public String getDeadWeight() {
            return deadWeight;
        }

        public String getShipInspectionCover() {
            return shipInspectionCover;
        }

        public void setNationalityOne(String nationalityOne) {
            this.nationalityOne = nationalityOne;
        }

        public String getDraft() {
            return draft;
        }

        public String getShipInspectionCoverRelative() {
            return shipInspectionCoverRelative;
        }

        public void setNationalityOneRelative(String nationalityOneRelative) {
            this.nationalityOneRelative = nationalityOneRelative;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getShipInspectionRelative() {
            return shipInspectionRelative;
        }

        public void setOwnershipCover(String ownershipCover) {
            this.ownershipCover = ownershipCover;
        }

        public String getHeadRelativeUrl() {
            return headRelativeUrl;
        }

        public String getShipLength() {
            return shipLength;
        }

        public void setOwnershipCoverRelative(String ownershipCoverRelative) {
            this.ownershipCoverRelative = ownershipCoverRelative;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getShipName() {
            return shipName;
        }

        /**
         * Sets the plain half only. ownershipOneRelative keeps whatever setOwnershipOneRelative
         * last stored.
         */
        public void setOwnershipOne(String ownershipOne) {
            this.ownershipOne = ownershipOne;
        }
    }
}
