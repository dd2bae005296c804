/*
 * Holds one agent's or crew member's registration record as String fields: identity and contact
 * details, many documents, and ship details. Most documents are kept as a pair of an absolute and
 * a relative address string. Every getter returns its field as stored, and every setter overwrites
 * it with no parsing or checks, so a field not yet set reads back as null. Numbers such as
 * lengths, weights and counts stay text here, so any conversion falls to the caller. The class
 * extends Commonbase, so it also carries whatever that base type declares.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

/**
 * No constructor is declared, so the implicit one leaves every field null until a setter runs. A
 * caller that reads a field before setting it gets null, not an empty string.
 */
public class AgentDriverBean extends Commonbase {
    private String remark; // 注册备注信息
    /**
     * Separate from driverId below. setId and setDriverId each write only their own field, so one
     * instance can carry both ids with different values.
     */
    private String id; // 代理人或船员id
    private String driverId; // 代理人绑定的船舶id
    private String captainName; // 代理人授权委托持有人
    private String authState; // 认证状态
    /**
     * Free text with no format check; setWorker stores whatever it is given, including null.
     */
    private String worker; // 叫号
    private String name; // 姓名
    private String mobile; // 手机号
    /**
     * Independent of mobile. setMobile writes only mobile and setMoblie writes only moblie, so the
     * two can differ or one can stay null. A reader wanting a phone number has to choose which
     * getter to call, or check both.
     */
    private String moblie; // 手机号（两个字段）
    /**
     * Held as text, so comparing it as a string orders by characters, not by value. For example,
     * "9".compareTo("10") is positive, so "9" sorts after "10" unless the caller parses it first.
     */
    private String completeTotalCount; // 累计完成数
    private String idCardNo; // 身份证号码
    private String idCardFontUrl; // 身份证正面(头像页)--绝对值地址
    /**
     * Each address here comes as an absolute and a relative field, set by separate setters.
     * Nothing in the class derives one from the other, so updating one leaves its partner as it
     * was.
     */
    private String idCardFontRelativeUrl; // 身份证正面(头像页)--相对值地址
    private String idCardBackUrl; // 身份证反面(国徽页)--绝对值地址
    private String idCardBackRelativeUrl; // 身份证反面(国徽页)--相对值地址
    private String idCardHandUrl; // 持本人身份证图片--绝对值地址
    private String idCardHandRelativeUrl; // 持身份证手持件--相对值地址
    /**
     * Kept as a string; the class holds no mapping from its values to roles.
     */
    private String roleNum; // 角色类型
    private String headUrl; // 头像--绝对值地址
    private String headRelativeUrl; // 头像--相对值地址

    private String agreement; // 委托协议
    /**
     * From here the pairing drops the Url suffix. Each document field, such as agreement, has a
     * partner named with Relative, such as agreementRelative, and the two are written by separate
     * setters with no link between them.
     */
    private String agreementRelative;
    private String agreementCardPositive; // 法定代表或实际控制人身份证正面照
    private String agreementCardPositiveRelative;
    private String agreementCardBack; // 法定代表或实际控制人身份证反面照
    private String agreementCardBackRelative;
    private String shipBusiness; // 船舶营业运输证
    private String shipBusinessRelative;
    private String shipBusinessBack; // 船舶营业运输证注明贵重、危险化学品拖带
    private String shipBusinessBackRelative;
    private String shipBusinessCover; // 原船东交出全部证件
    private String shipBusinessCoverRelative;
    private String shipInspection; // 最新船舶验船证书
    private String shipInspectionRelative;
    private String shipInspectionBack; // 拖轮防污染证书
    private String shipInspectionBackRelative;
    private String shipInspectionCover; // 最新年审缴费证书
    private String shipInspectionCoverRelative;
    /**
     * cog, sog and hdg are plain strings with no Relative partner. Their setters store them
     * unchanged, and nothing in the class converts or checks them.
     */
    private String cog;
    private String sog;
    private String hdg;
    private String ownershipCover;
    private String ownershipCoverRelative;
    private String ownershipOne;
    private String ownershipOneRelative;
    private String ownershipTwo; // 附件3
    private String ownershipTwoRelative;
    /**
     * shipWidth, deadWeight, minWeight, draft, typeDepth and shipLength are all kept as text, so
     * any arithmetic needs the caller to parse them. A null or non-numeric value passes through
     * here untouched.
     */
    private String shipWidth; // 船宽
    private String cockpitPosition;
    /**
     * Unlike the other measurement fields, minSafe has a Relative partner, minSafeRelative, which
     * is read and written on its own.
     */
    private String minSafe; // 最小安全航行水深
    private String minSafeRelative;
    private String nationalityOne; // 附件
    private String nationalityOneRelative;
    private String nationalityCover; // 委托单位选中的附件（后台返回的数据）
    private String nationalityCoverRelative;
    /**
     * referenceCarryA and referenceCarryB have no Relative partner, so each copy is kept as a
     * single string.
     */
    private String referenceCarryA; // 船舶保险单复印件A
    private String referenceCarryB; // 船舶保险单复印件B
    private String deadWeight; // 船舶载重吨
    private String minWeight; // 最小装载吨
    private String draft;
    private String typeDepth;
    /**
     * mmsi has no partner. The file fields after it pair as mmsiFile and mmsiFileRelative, each
     * with its own getter and setter.
     */
    private String mmsi;
    private String mmsiFile; // 连接
    private String mmsiFileRelative;
    private String shipName;
    private String shipType;
    private String shipLength;
    /**
     * The three crew certificates follow the same pairing: crewOne, crewTwo and crewThree each
     * have a Relative field that is set separately.
     */
    private String crewOne;//船员证书A
    private String crewOneRelative;//船员证书A相对值
    private String crewTwo;//船员证书B
    private String crewTwoRelative;//B相对值
    private String crewThree;//C
    private String crewThreeRelative;//C相对值

    public String getHeadRelativeUrl() {
        return headRelativeUrl;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    /**
     * Overwrites only ownershipTwo. When the attachment changes, setOwnershipTwoRelative has to be
     * called as well, or the two fields keep values from different calls.
     */
    public void setOwnershipTwo(String ownershipTwo) {
        this.ownershipTwo = ownershipTwo;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSog() {
        return sog;
    }

    public void setOwnershipTwoRelative(String ownershipTwoRelative) {
        this.ownershipTwoRelative = ownershipTwoRelative;
    }

    /**
     * Returns the id as stored, or null if setId has not been called.
     */
    public String getId() {
        return id;
    }

    public String getTypeDepth() {
        return typeDepth;
    }

    public void setReferenceCarryA(String referenceCarryA) {
        this.referenceCarryA = referenceCarryA;
    }

    public String getIdCardBackRelativeUrl() {
        return idCardBackRelativeUrl;
    }

    public String getWorker() {
        return worker;
    }

    public void setReferenceCarryB(String referenceCarryB) {
        this.referenceCarryB = referenceCarryB;
    }

    /**
     * Returns the absolute address only; the relative one for the same image comes from
     * getIdCardBackRelativeUrl.
     */
    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIdCardFontRelativeUrl() {
        return idCardFontRelativeUrl;
    }

    public void setAgreementCardBack(String agreementCardBack) {
        this.agreementCardBack = agreementCardBack;
    }

    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }

    public String getIdCardFontUrl() {
        return idCardFontUrl;
    }

    public void setAgreementCardBackRelative(String agreementCardBackRelative) {
        this.agreementCardBackRelative = agreementCardBackRelative;
    }

    public void setShipBusiness(String shipBusiness) {
        this.shipBusiness = shipBusiness;
    }

    public String getIdCardHandRelativeUrl() {
        return idCardHandRelativeUrl;
    }

    public void setAgreementCardPositive(String agreementCardPositive) {
        this.agreementCardPositive = agreementCardPositive;
    }

    public void setShipBusinessBack(String shipBusinessBack) {
        this.shipBusinessBack = shipBusinessBack;
    }

    public String getIdCardHandUrl() {
        return idCardHandUrl;
    }

    public void setAgreementCardPositiveRelative(String agreementCardPositiveRelative) {
        this.agreementCardPositiveRelative = agreementCardPositiveRelative;
    }

    public void setShipBusinessBackRelative(String shipBusinessBackRelative) {
        this.shipBusinessBackRelative = shipBusinessBackRelative;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setAgreementRelative(String agreementRelative) {
        this.agreementRelative = agreementRelative;
    }

    public void setShipBusinessCover(String shipBusinessCover) {
        this.shipBusinessCover = shipBusinessCover;
    }

    public String getMinSafe() {
        return minSafe;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public void setShipBusinessCoverRelative(String shipBusinessCoverRelative) {
        this.shipBusinessCoverRelative = shipBusinessCoverRelative;
    }

    /**
     * Stores the name as given. It is kept apart from name, which only setName writes.
     */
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

    public void setShipInspection(String shipInspection) {
        this.shipInspection = shipInspection;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public void setCog(String cog) {
        this.cog = cog;
    }

    public void setShipInspectionBack(String shipInspectionBack) {
        this.shipInspectionBack = shipInspectionBack;
    }

    public String getMmsi() {
        return mmsi;
    }

    /**
     * Takes the count as a string, so a caller holding an int must convert it first; for example,
     * String.valueOf(3) gives "3".
     */
    public void setCompleteTotalCount(String completeTotalCount) {
        this.completeTotalCount = completeTotalCount;
    }

    public void setShipInspectionBackRelative(String shipInspectionBackRelative) {
        this.shipInspectionBackRelative = shipInspectionBackRelative;
    }

    public String getMmsiFile() {
        return mmsiFile;
    }

    public void setCrewOne(String crewOne) {
        this.crewOne = crewOne;
    }

    public void setShipInspectionCover(String shipInspectionCover) {
        this.shipInspectionCover = shipInspectionCover;
    }

    public String getMmsiFileRelative() {
        return mmsiFileRelative;
    }

    public void setCrewOneRelative(String crewOneRelative) {
        this.crewOneRelative = crewOneRelative;
    }

    public void setShipInspectionCoverRelative(String shipInspectionCoverRelative) {
        this.shipInspectionCoverRelative = shipInspectionCoverRelative;
    }

    /**
     * Reads only mobile; a value stored through setMoblie is not returned here.
     */
    public String getMobile() {
        return mobile;
    }

    public void setCrewThree(String crewThree) {
        this.crewThree = crewThree;
    }

    public void setShipInspectionRelative(String shipInspectionRelative) {
        this.shipInspectionRelative = shipInspectionRelative;
    }

    /**
     * Reads only moblie, so it may return null when only setMobile was used.
     */
    public String getMoblie() {
        return moblie;
    }

    public void setCrewThreeRelative(String crewThreeRelative) {
        this.crewThreeRelative = crewThreeRelative;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getName() {
        return name;
    }

    public void setCrewTwo(String crewTwo) {
        this.crewTwo = crewTwo;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getNationalityCover() {
        return nationalityCover;
    }

    public void setCrewTwoRelative(String crewTwoRelative) {
        this.crewTwoRelative = crewTwoRelative;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getNationalityCoverRelative() {
        return nationalityCoverRelative;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    /**
     * Accepts any string, including an empty one or a number with units; nothing here validates
     * it.
     */
    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getNationalityOne() {
        return nationalityOne;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setSog(String sog) {
        this.sog = sog;
    }

    public String getNationalityOneRelative() {
        return nationalityOneRelative;
    }

    /**
     * Stores the driver id as given. It does not change id, and no check ties the two together.
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setTypeDepth(String typeDepth) {
        this.typeDepth = typeDepth;
    }

    public String getOwnershipCover() {
        return ownershipCover;
    }

    public void setHdg(String hdg) {
        this.hdg = hdg;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getOwnershipCoverRelative() {
        return ownershipCoverRelative;
    }

    public void setHeadRelativeUrl(String headRelativeUrl) {
        this.headRelativeUrl = headRelativeUrl;
    }

    public String getOwnershipOne() {
        return ownershipOne;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getOwnershipOneRelative() {
        return ownershipOneRelative;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardBackRelativeUrl(String idCardBackRelativeUrl) {
        this.idCardBackRelativeUrl = idCardBackRelativeUrl;
    }

    public String getOwnershipTwo() {
        return ownershipTwo;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getOwnershipTwoRelative() {
        return ownershipTwoRelative;
    }

    public void setIdCardFontRelativeUrl(String idCardFontRelativeUrl) {
        this.idCardFontRelativeUrl = idCardFontRelativeUrl;
    }

    public String getAgreement() {
        return agreement;
    }

    public String getReferenceCarryA() {
        return referenceCarryA;
    }

    public void setIdCardFontUrl(String idCardFontUrl) {
        this.idCardFontUrl = idCardFontUrl;
    }

    public String getAgreementCardBack() {
        return agreementCardBack;
    }

    public String getReferenceCarryB() {
        return referenceCarryB;
    }

    public void setIdCardHandRelativeUrl(String idCardHandRelativeUrl) {
        this.idCardHandRelativeUrl = idCardHandRelativeUrl;
    }

    public String getAgreementCardBackRelative() {
        return agreementCardBackRelative;
    }

    public String getRemark() {
        return remark;
    }

    public void setIdCardHandUrl(String idCardHandUrl) {
        this.idCardHandUrl = idCardHandUrl;
    }

    public String getAgreementCardPositive() {
        return agreementCardPositive;
    }

    public String getRoleNum() {
        return roleNum;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getAgreementCardPositiveRelative() {
        return agreementCardPositiveRelative;
    }

    public String getShipBusiness() {
        return shipBusiness;
    }

    public void setMinSafe(String minSafe) {
        this.minSafe = minSafe;
    }

    public String getAgreementRelative() {
        return agreementRelative;
    }

    public String getShipBusinessBack() {
        return shipBusinessBack;
    }

    public void setMinSafeRelative(String minSafeRelative) {
        this.minSafeRelative = minSafeRelative;
    }

    /**
     * Returns the authentication state as the raw string it was given; the class defines no set of
     * allowed values.
     */
    public String getAuthState() {
        return authState;
    }

    public String getShipBusinessBackRelative() {
        return shipBusinessBackRelative;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getShipBusinessCover() {
        return shipBusinessCover;
    }

    /**
     * Stores the identifier as text, so leading zeros are kept; for example, "012345678" stays
     * nine characters, while parsing it to a number would drop the zero.
     */
    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getCockpitPosition() {
        return cockpitPosition;
    }

    public String getShipBusinessCoverRelative() {
        return shipBusinessCoverRelative;
    }

    public void setMmsiFile(String mmsiFile) {
        this.mmsiFile = mmsiFile;
    }

    public String getCog() {
        return cog;
    }

    public String getShipBusinessRelative() {
        return shipBusinessRelative;
    }

    public void setMmsiFileRelative(String mmsiFileRelative) {
        this.mmsiFileRelative = mmsiFileRelative;
    }

    public String getCompleteTotalCount() {
        return completeTotalCount;
    }

    public String getShipInspection() {
        return shipInspection;
    }

    /**
     * Writes mobile alone; moblie keeps its old value.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCrewOne() {
        return crewOne;
    }

    public String getShipInspectionBack() {
        return shipInspectionBack;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public String getCrewOneRelative() {
        return crewOneRelative;
    }

    public String getShipInspectionBackRelative() {
        return shipInspectionBackRelative;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCrewThree() {
        return crewThree;
    }

    public void setNationalityCover(String nationalityCover) {
        this.nationalityCover = nationalityCover;
    }

    public String getCrewThreeRelative() {
        return crewThreeRelative;
    }

    public String getShipInspectionCover() {
        return shipInspectionCover;
    }

    public void setNationalityCoverRelative(String nationalityCoverRelative) {
        this.nationalityCoverRelative = nationalityCoverRelative;
    }

    public String getCrewTwo() {
        return crewTwo;
    }

    /**
     * Sets the attachment value only; nationalityOneRelative needs its own call to
     * setNationalityOneRelative.
     */
    public void setNationalityOne(String nationalityOne) {
        this.nationalityOne = nationalityOne;
    }

    public String getCrewTwoRelative() {
        return crewTwoRelative;
    }

    public String getShipInspectionCoverRelative() {
        return shipInspectionCoverRelative;
    }

    public void setNationalityOneRelative(String nationalityOneRelative) {
        this.nationalityOneRelative = nationalityOneRelative;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public String getShipInspectionRelative() {
        return shipInspectionRelative;
    }

    /**
     * Sets only ownershipCover; ownershipCoverRelative is changed only through
     * setOwnershipCoverRelative.
     */
    public void setOwnershipCover(String ownershipCover) {
        this.ownershipCover = ownershipCover;
    }

    public String getDraft() {
        return draft;
    }

    public String getShipLength() {
        return shipLength;
    }

    public void setOwnershipCoverRelative(String ownershipCoverRelative) {
        this.ownershipCoverRelative = ownershipCoverRelative;
    }

    /**
     * Returns driverId, which is kept apart from the value getId returns.
     */
    public String getDriverId() {
        return driverId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setOwnershipOne(String ownershipOne) {
        this.ownershipOne = ownershipOne;
    }

    public String getHdg() {
        return hdg;
    }

    public String getShipType() {
        return shipType;
    }

    /**
     * Like every other setter here, it assigns the argument unchanged, so passing null clears the
     * field.
     */
    public void setOwnershipOneRelative(String ownershipOneRelative) {
        this.ownershipOneRelative = ownershipOneRelative;
    }
}
