/*
 * Holds one driver's profile as String fields: identity and contact, location, vehicle and ship
 * details, ship documents with Relative partners and expiry dates, account figures and
 * free-storage port settings. Every accessor reads or writes its field directly, with no parsing
 * or checks. So an unset field reads back as null, and numbers, dates and coordinates stay text
 * for callers to convert. Most fields are private behind a getter and setter, but referenceCarryA
 * and referenceCarryB are also public. The class extends Commonbase and is Serializable.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or renaming a field changes it, and objects serialized before the change then fail to
 * deserialize with InvalidClassException. No constructor is declared either, so new instances
 * start with every field null.
 */
public class DriverInfo extends Commonbase implements Serializable {
    /**
     * Plain string with no format check; setId passes an empty string or null through unchanged.
     */
    private String id;     // 用户id--当前表id
    private String name;   //姓名
    private String mobile;
    private String worker;   // 叫号
    private String headUrl;  // 头像，绝对值
    private String imgAbsoluteUrl;  // 照片base绝对地址
    /**
     * carNo, carType and carLength sit beside the ship fields with their own accessors; nothing
     * here links a car value to a ship value.
     */
    private String carNo;
    private String carType;
    private String carLength;
    /**
     * lon and lat are separate strings written by separate setters, so a position changed through
     * only one of them mixes old and new values. To use them as numbers, parse each one, for
     * example with Double.parseDouble("121.5").
     */
    private String lon;
    private String lat;
    private String shipName;     //船名
    private String shipTypeName;
    /**
     * shipType and shipTypeName are independent; setShipType does not fill shipTypeName, and
     * setShipTypeName does not fill shipType. A caller wanting the name reads getShipTypeName.
     */
    private String shipType;     //船舶类型
    private String shipLength;
    private String shipWidth;
    private String deadWeight;
    private String draft;
    private String typeDepth;
    private String minWeight;
    private String shipInspection;     //验船证书id
    private String shipInspectionRelative;
    private String shipInspectionBack;   //验船证书背面id
    private String shipInspectionBackRelative;
    /**
     * This date, businessNoExpireDate and nationalityExprieEnd are all stored as text. The class
     * neither parses nor validates them, so any comparison with the current date must convert them
     * first.
     */
    private String shipInspectionExpireDate;  //验船证书到期时间
    private String shipBusiness;        //船舶营业运输证id
    /**
     * Capitalised unlike its neighbours, yet getShipBusinessRelative and setShipBusinessRelative
     * read and write this field. Any tool that works from field names by exact spelling sees
     * ShipBusinessRelative, not shipBusinessRelative.
     */
    private String ShipBusinessRelative;
    private String shipBusinessBack;
    private String shipBusinessBackRelative;
    private String businessNoExpireDate;   //船舶营业运输证到期时间
    private String shipBusinessNo;   //船舶营业运输证编号
    private String shipBusinessSurveyNo; //船舶营业运输证审核号
    private String shipOnSiteUrl;  //船舶照片id
    private String dangerTransportCard;  //危险品运输证id
    private String completeTotalCount;
    private String shipOnSiteUrlRelative;
    private String nationalityCover;    // 国籍证书id
    private String nationalityCoverRelative;
    private String ownershipCover;   // 所有权证书id
    /**
     * Public, so code may read or assign it directly as well as through getReferenceCarryA and
     * setReferenceCarryA. Both routes touch the same field, and a direct write skips the setter.
     */
    public String referenceCarryA;
    public String referenceCarryB;
    private String ownershipCoverRelative;
    private String nationalityOne;    // id
    private String nationalityOneRelative;
    /**
     * The accessor names follow this spelling, getNationalityExprieEnd and
     * setNationalityExprieEnd, so renaming the field means renaming both.
     */
    private String nationalityExprieEnd;
    /**
     * Money kept as text keeps exactly the digits it was given, while converting to double can add
     * rounding. For example, 0.1 + 0.2 as doubles gives 0.30000000000000004, but new
     * BigDecimal("0.1").add(new BigDecimal("0.2")) gives 0.3.
     */
    private String balance;  //账户余额
    private String payCodeState; //系统支付码状态
    private String payeeName; //收款方用户名
    private String remark;   //企业名称
    private String mmsi;
    private String mmsiFile;
    private String mmsiFileRelative;
    /**
     * toReviewed, freeDays, totalIncome, totalOrder and priceSum are strings too. Sums or
     * comparisons across them need parsing, and a null from any unset one must be handled first.
     */
    private String toReviewed;
    private String freeDays;
    private String totalIncome;
    private String totalOrder;
    private String priceSum;
    /**
     * destinationPort pairs with destinationPortDetail and freePort with freePortDetail, each
     * written separately. otherFreePort, freeTime and freeRemark stand alone.
     */
    private String destinationPort;        //目的港
    private String destinationPortDetail;  //目的港明细
    private String otherFreePort; //其他港口
    private String freePort;        //免费港口
    private String freePortDetail; //免费港口明细
    private String freeTime; //堆存超期日期
    private String freeRemark;

    public String getMinWeight() {
        return minWeight;
    }

    public void setCompleteTotalCount(String completeTotalCount) {
        this.completeTotalCount = completeTotalCount;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }


    public String getMmsi() {
        return mmsi;
    }

    public void setDangerTransportCard(String dangerTransportCard) {
        this.dangerTransportCard = dangerTransportCard;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getMmsiFile() {
        return mmsiFile;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    /**
     * Stores the value unchanged; the class defines no allowed set of values for it.
     */
    public void setToReviewed(String toReviewed) {
        this.toReviewed = toReviewed;
    }

    public String getMmsiFileRelative() {
        return mmsiFileRelative;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getMobile() {
        return mobile;
    }

    public void setDestinationPortDetail(String destinationPortDetail) {
        this.destinationPortDetail = destinationPortDetail;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getName() {
        return name;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setTypeDepth(String typeDepth) {
        this.typeDepth = typeDepth;
    }

    public String getNationalityCover() {
        return nationalityCover;
    }

    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getNationalityCoverRelative() {
        return nationalityCoverRelative;
    }

    public void setFreePort(String freePort) {
        this.freePort = freePort;
    }

    public String getNationalityExprieEnd() {
        return nationalityExprieEnd;
    }

    public void setFreePortDetail(String freePortDetail) {
        this.freePortDetail = freePortDetail;
    }

    public String getNationalityOne() {
        return nationalityOne;
    }

    public void setFreeRemark(String freeRemark) {
        this.freeRemark = freeRemark;
    }

    public String getNationalityOneRelative() {
        return nationalityOneRelative;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getOtherFreePort() {
        return otherFreePort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnershipCover() {
        return ownershipCover;
    }

    public void setImgAbsoluteUrl(String imgAbsoluteUrl) {
        this.imgAbsoluteUrl = imgAbsoluteUrl;
    }

    public String getOwnershipCoverRelative() {
        return ownershipCoverRelative;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Returns the state as raw text; the class holds no list of its possible values.
     */
    public String getPayCodeState() {
        return payCodeState;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public String getPriceSum() {
        return priceSum;
    }

    /**
     * Kept as text, so leading zeros survive; for example, "012345678" stays nine characters here,
     * whereas Integer.parseInt would give 12345678.
     */
    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getReferenceCarryA() {
        return referenceCarryA;
    }

    public void setMmsiFile(String mmsiFile) {
        this.mmsiFile = mmsiFile;
    }

    public String getReferenceCarryB() {
        return referenceCarryB;
    }

    public void setMmsiFileRelative(String mmsiFileRelative) {
        this.mmsiFileRelative = mmsiFileRelative;
    }

    public String getRemark() {
        return remark;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getShipBusiness() {
        return shipBusiness;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShipBusinessBack() {
        return shipBusinessBack;
    }

    public void setNationalityCover(String nationalityCover) {
        this.nationalityCover = nationalityCover;
    }

    public String getShipBusinessBackRelative() {
        return shipBusinessBackRelative;
    }

    public void setNationalityCoverRelative(String nationalityCoverRelative) {
        this.nationalityCoverRelative = nationalityCoverRelative;
    }

    public String getShipBusinessNo() {
        return shipBusinessNo;
    }

    public void setNationalityExprieEnd(String nationalityExprieEnd) {
        this.nationalityExprieEnd = nationalityExprieEnd;
    }

    public String getShipBusinessRelative() {
        // Returns the capitalised ShipBusinessRelative field, as stored or null.
        return ShipBusinessRelative;
    }

    public void setNationalityOne(String nationalityOne) {
        this.nationalityOne = nationalityOne;
    }

    public String getShipBusinessSurveyNo() {
        return shipBusinessSurveyNo;
    }

    public void setNationalityOneRelative(String nationalityOneRelative) {
        this.nationalityOneRelative = nationalityOneRelative;
    }

    public String getShipInspection() {
        return shipInspection;
    }

    public void setOtherFreePort(String otherFreePort) {
        this.otherFreePort = otherFreePort;
    }

    public void setOwnershipCover(String ownershipCover) {
        this.ownershipCover = ownershipCover;
    }

    public String getShipInspectionBack() {
        return shipInspectionBack;
    }

    public void setOwnershipCoverRelative(String ownershipCoverRelative) {
        this.ownershipCoverRelative = ownershipCoverRelative;
    }

    public String getShipInspectionBackRelative() {
        return shipInspectionBackRelative;
    }

    public void setPayCodeState(String payCodeState) {
        this.payCodeState = payCodeState;
    }

    /**
     * May return null for an unset balance, so callers that parse it need a null check first.
     */
    public String getBalance() {
        return balance;
    }

    public String getShipInspectionExpireDate() {
        return shipInspectionExpireDate;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getBusinessNoExpireDate() {
        return businessNoExpireDate;
    }

    public String getShipInspectionRelative() {
        return shipInspectionRelative;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getShipLength() {
        return shipLength;
    }

    /**
     * Same effect as assigning referenceCarryA directly; nothing else happens on set.
     */
    public void setReferenceCarryA(String referenceCarryA) {
        this.referenceCarryA = referenceCarryA;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getShipName() {
        return shipName;
    }

    public void setReferenceCarryB(String referenceCarryB) {
        this.referenceCarryB = referenceCarryB;
    }

    public String getCarType() {
        return carType;
    }

    public String getShipOnSiteUrl() {
        return shipOnSiteUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompleteTotalCount() {
        return completeTotalCount;
    }

    public String getShipOnSiteUrlRelative() {
        return shipOnSiteUrlRelative;
    }

    public void setShipBusiness(String shipBusiness) {
        this.shipBusiness = shipBusiness;
    }

    public String getDangerTransportCard() {
        return dangerTransportCard;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipBusinessBack(String shipBusinessBack) {
        this.shipBusinessBack = shipBusinessBack;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public String getShipTypeName() {
        return shipTypeName;
    }

    public void setShipBusinessBackRelative(String shipBusinessBackRelative) {
        this.shipBusinessBackRelative = shipBusinessBackRelative;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public void setShipBusinessNo(String shipBusinessNo) {
        this.shipBusinessNo = shipBusinessNo;
    }

    public String getDestinationPortDetail() {
        return destinationPortDetail;
    }

    public String getToReviewed() {
        return toReviewed;
    }

    /**
     * The field is named ShipBusinessRelative and the parameter shipBusinessRelative. Because Java
     * names are case-sensitive, the parameter does not shadow the field, so the plain assignment
     * writes the field without this.
     */
    public void setShipBusinessRelative(String shipBusinessRelative) {
        ShipBusinessRelative = shipBusinessRelative;
    }

    public String getDraft() {
        return draft;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setShipBusinessSurveyNo(String shipBusinessSurveyNo) {
        this.shipBusinessSurveyNo = shipBusinessSurveyNo;
    }

    public String getFreeDays() {
        return freeDays;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setShipInspection(String shipInspection) {
        this.shipInspection = shipInspection;
    }

    public String getFreePort() {
        return freePort;
    }

    public String getTypeDepth() {
        return typeDepth;
    }

    public void setShipInspectionBack(String shipInspectionBack) {
        this.shipInspectionBack = shipInspectionBack;
    }

    public String getFreePortDetail() {
        return freePortDetail;
    }

    public void setShipInspectionBackRelative(String shipInspectionBackRelative) {
        this.shipInspectionBackRelative = shipInspectionBackRelative;
    }

    public String getFreeRemark() {
        return freeRemark;
    }

    public String getWorker() {
        return worker;
    }

    public void setShipInspectionExpireDate(String shipInspectionExpireDate) {
        this.shipInspectionExpireDate = shipInspectionExpireDate;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setShipInspectionRelative(String shipInspectionRelative) {
        this.shipInspectionRelative = shipInspectionRelative;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Stores the balance text unchanged, so a value such as "12.50" keeps its trailing zero, which
     * parsing to double and printing again would drop as "12.5".
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getId() {
        return id;
    }

    public void setBusinessNoExpireDate(String businessNoExpireDate) {
        this.businessNoExpireDate = businessNoExpireDate;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getImgAbsoluteUrl() {
        return imgAbsoluteUrl;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setShipOnSiteUrl(String shipOnSiteUrl) {
        this.shipOnSiteUrl = shipOnSiteUrl;
    }

    /**
     * Returns the latitude as the string given to setLat, or null if it was never set.
     */
    public String getLat() {
        return lat;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setShipOnSiteUrlRelative(String shipOnSiteUrlRelative) {
        this.shipOnSiteUrlRelative = shipOnSiteUrlRelative;
    }

    public String getLon() {
        return lon;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }


    /**
     * Writes shipType only; shipTypeName, set by setShipTypeName, is left as it was.
     */
    public void setShipType(String shipType) {
        this.shipType = shipType;
    }
}
