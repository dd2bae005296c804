/*
 * Keeps one in-memory copy of a driver's profile, identity documents and ship certificate data,
 * with every value stored as a plain public string. setDriverUserInfo loads the copy from a
 * DriverUserInfo, clear resets it to empty strings, and fillEntity copies the non-empty values
 * onto an SFYZEntity. All three methods read and write the instance returned by getInstance(), so
 * they touch the shared copy whichever object they are called on. Empty values never overwrite
 * what the target entity already holds. Because of that, calling clear and then fillEntity leaves
 * the entity exactly as it was.
 */
package com.tordaro.shipowner.module.user.other;

import android.text.TextUtils;

import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;

/**
 * No field has an initializer, so every field is null until clear or setDriverUserInfo runs.
 * fillEntity treats null the same as an empty string.
 */
public class DriverInfoHolder {

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialized, normally on the
     * first getInstance() call. The JVM's class initialization guarantees it is created only once.
     */
    public static class SingletonHolder {
        public static final DriverInfoHolder INSTANCE = new DriverInfoHolder();
    }

    /**
     * Returns the shared instance. clear, setDriverUserInfo and fillEntity all go through it
     * instead of through this.
     */
    public static DriverInfoHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // 后台管理人
    public String worker;
    //  司机名字
    public String name;
    //  司机头像完整url
    public String headUrl;
    //  司机头像相对url
    public String headRelativeUrl;
    //  司机身份证正面照完整url
    public String idCardFontUrl;
    //  司机身份证正面照相对url
    public String idCardFontRelativeUrl;
    //  司机身份证反面照完整url
    public String idCardBackUrl;
    //  司机身份证反面照相对url
    public String idCardBackRelativeUrl;
    //  司机手持身份证照完整url
    public String idCardHandUrl;
    //  司机手持身份证照相对url
    public String idCardHandRelativeUrl;
    //  司机身份证号
    public String idCardNo;
    //  驾驶证正页完整url
    public String driveLicenseUrl;
    //  驾驶证正页相对url
    public String driveLicenseRelativeUrl;
    //  驾驶证副页完整url
    public String driveLicenseDupUrl;
    //  驾驶证副页相对url
    public String driveLicenseDupRelativeUrl;
    //  船籍证书完整url
    public String shipRegistryUrl;
    //  船籍证书相对url
    public String shipRegistryRelativeUrl;
    //  船籍证书副页完整url
    public String shipRegistryBack;
    //  船籍证书副页相对url
    public String shipRegistryBackRelative;
    //  审核状态
    public String authState;
    //  备注信息
    public String remark;
    //  股东协议完整url
    public String agreement;
    //  股东身份证反面完整url
    public String agreementCardBack;
    //  股东身份证反面相对url
    public String agreementCardBackRelative;
    //  股东身份证正面完整url
    public String agreementCardPositive;
    //  股东身份证正面相对url
    public String agreementCardPositiveRelative;
    //  股东协议相对url
    public String agreementRelative;
    //  船舶驾驶室位置
    public String cockpitPosition;
    //  船舶总载重
    public String deadWeight;
    //  船舶吃水深度
    public String draft;
    //  国籍证书封面
    public String nationalityCover;
    //  国籍证书封面相对url
    public String nationalityCoverRelative;
    //  国籍证书第一页
    public String nationalityOne;
    //  国籍证书第一页相对url
    public String nationalityOneRelative;
    //  所有权证书封面
    public String ownershipCover;
    //  所有权证书封面相对url
    public String ownershipCoverRelative;
    //  所有权证书第一页
    public String ownershipOne;
    //  所有权证书第一页相对url
    public String ownershipOneRelative;
    //  所有权证书第二页
    public String ownershipTwo;
    //  所有权证书第二页相对url
    public String ownershipTwoRelative;
    //  船舶营运证
    public String shipBusiness;
    //  船舶营运证相对url
    public String shipBusinessRelative;
    //  船舶检验证
    public String shipInspection;
    //  船舶检验证相对url
    public String shipInspectionRelative;
    //  船舶实景照片
    public String shipOnSiteUrl;
    //  船舶实景照片相对url
    public String shipOnSiteUrlRelative;
    //  船舶长度
    public String shipLength;
    //  船舶名称
    public String shipName;
    //  船舶类型
    public String shipType;
    //  船舶宽度
    public String shipWidth;
    //  船舶型深
    public String typeDepth;
    //  船舶MMSI号
    public String mmsi;
    //mmsi图
    public String mmsiFile;
    //mmsi图相对url
    public String mmsiFileRelative;
    //  船舶营运证反面
    public String shipBusinessBack;
    //  船舶营运证反面相对url
    public String shipBusinessBackRelative;
    //  船舶营运证封面
    public String shipBusinessCover;
    //  船舶营运证封面相对url
    public String shipBusinessCoverRelative;
    //  船舶检验证反面
    public String shipInspectionBack;
    //  船舶检验证反面相对url
    public String shipInspectionBackRelative;
    //  船舶检验证封面
    public String shipInspectionCover;
    //  船舶检验证封面相对url
    public String shipInspectionCoverRelative;
    //  最低安全配员证
    public String minSafe;
    //  最低安全配员证相对url
    public String minSafeRelative;
    //  船员1
    public String crewOne;
    //  船员1相对url
    public String crewOneRelative;
    //  船员2
    public String crewTwo;
    //  船员2相对url
    public String crewTwoRelative;
    //  船员3
    public String crewThree;
    //  船员3相对url
    public String crewThreeRelative;
    //  扩展参考信息
    public String referenceCarryA;
    //  扩展参考信息
    public String referenceCarryB;


    public void prepare() {

    }

    /**
     * 清除缓存数据
     */
    public void clear() {
        // Sets empty strings rather than null. fillEntity checks values with TextUtils.isEmpty,
        // which treats both the same, so a cleared holder adds nothing to the entity.
        getInstance().worker = "";
        getInstance().name = "";
        getInstance().headUrl = "";
        getInstance().headRelativeUrl = "";
        // Full and relative URL pairs are reset side by side, so neither half of a pair outlives
        // the other.
        getInstance().idCardFontUrl = "";
        getInstance().idCardFontRelativeUrl = "";
        getInstance().idCardBackUrl = "";
        getInstance().idCardBackRelativeUrl = "";
        getInstance().idCardHandUrl = "";
        getInstance().idCardHandRelativeUrl = "";
        getInstance().idCardNo = "";
        // setDriverUserInfo does not assign the driving licence main page pair or the four ship
        // registry fields, and fillEntity does not read them. clear is the only method here that
        // changes them.
        getInstance().driveLicenseUrl = "";
        getInstance().driveLicenseRelativeUrl = "";
        getInstance().driveLicenseDupUrl = "";
        getInstance().driveLicenseDupRelativeUrl = "";
        getInstance().shipRegistryUrl = "";
        getInstance().shipRegistryRelativeUrl = "";
        getInstance().shipRegistryBack = "";
        getInstance().shipRegistryBackRelative = "";
        // authState and remark are reset too, so a cleared holder carries no review state or note.
        getInstance().authState = "";
        getInstance().remark = "";
        getInstance().agreement = "";
        getInstance().agreementCardBack = "";
        getInstance().agreementCardBackRelative = "";
        getInstance().agreementCardPositive = "";
        getInstance().agreementCardPositiveRelative = "";
        getInstance().agreementRelative = "";
        // Ship measurements are held as text, so the "not set" value here is an empty string, not
        // zero.
        getInstance().cockpitPosition = "";
        getInstance().deadWeight = "";
        getInstance().draft = "";
        getInstance().nationalityCover = "";
        getInstance().nationalityCoverRelative = "";
        getInstance().nationalityOne = "";
        getInstance().nationalityOneRelative = "";
        getInstance().ownershipCover = "";
        getInstance().ownershipCoverRelative = "";
        getInstance().ownershipOne = "";
        getInstance().ownershipOneRelative = "";
        getInstance().ownershipTwo = "";
        getInstance().ownershipTwoRelative = "";
        getInstance().shipBusiness = "";
        getInstance().shipBusinessRelative = "";
        getInstance().shipInspection = "";
        getInstance().shipInspectionRelative = "";
        getInstance().shipLength = "";
        getInstance().shipName = "";
        getInstance().shipType = "";
        getInstance().shipWidth = "";
        getInstance().typeDepth = "";
        // mmsi and its image pair are reset together.
        getInstance().mmsi = "";
        getInstance().mmsiFile = "";
        getInstance().mmsiFileRelative = "";
        getInstance().shipOnSiteUrl = "";
        getInstance().shipOnSiteUrlRelative = "";
        getInstance().shipBusinessBack = "";
        getInstance().shipBusinessBackRelative = "";
        getInstance().shipBusinessCover = "";
        getInstance().shipBusinessCoverRelative = "";
        getInstance().shipInspectionBack = "";
        getInstance().shipInspectionBackRelative = "";
        getInstance().shipInspectionCover = "";
        getInstance().shipInspectionCoverRelative = "";
        getInstance().minSafe = "";
        getInstance().minSafeRelative = "";
        getInstance().crewOne = "";
        getInstance().crewOneRelative = "";
        getInstance().crewTwo = "";
        getInstance().crewTwoRelative = "";
        getInstance().crewThree = "";
        getInstance().crewThreeRelative = "";
        // The two reference fields end the reset. A field added to the class needs a matching line
        // here, or its value survives clear.
        getInstance().referenceCarryA = "";
        getInstance().referenceCarryB = "";
    }

    /**
     * 用 DriverUserInfo 设置缓存数据
     */
    public void setDriverUserInfo(DriverUserInfo entity) {
        // entity must not be null, because the first field access would throw
        // NullPointerException. Values are assigned by reference, nulls included. Unlike
        // fillEntity, this overwrites each listed field even when the source value is empty.
        getInstance().worker = entity.worker;
        getInstance().name = entity.name;
        getInstance().headUrl = entity.headUrl;
        getInstance().headRelativeUrl = entity.headRelativeUrl;
        getInstance().idCardFontUrl = entity.idCardFontUrl;
        getInstance().idCardFontRelativeUrl = entity.idCardFontRelativeUrl;
        getInstance().idCardBackUrl = entity.idCardBackUrl;
        getInstance().idCardBackRelativeUrl = entity.idCardBackRelativeUrl;
        getInstance().idCardHandUrl = entity.idCardHandUrl;
        getInstance().idCardHandRelativeUrl = entity.idCardHandRelativeUrl;
        getInstance().idCardNo = entity.idCardNo;
        // Only the Dup driving licence pair is copied. driveLicenseUrl, driveLicenseRelativeUrl
        // and the four ship registry fields are not assigned here and keep their previous values.
        getInstance().driveLicenseDupUrl = entity.driveLicenseDupUrl;
        getInstance().driveLicenseDupRelativeUrl = entity.driveLicenseDupRelativeUrl;
        // authState and remark are taken straight from the entity and replace any earlier values.
        getInstance().authState = entity.authState;
        getInstance().remark = entity.remark;
        getInstance().agreement = entity.agreement;
        getInstance().agreementCardBack = entity.agreementCardBack;
        getInstance().agreementCardBackRelative = entity.agreementCardBackRelative;
        getInstance().agreementCardPositive = entity.agreementCardPositive;
        getInstance().agreementCardPositiveRelative = entity.agreementCardPositiveRelative;
        getInstance().agreementRelative = entity.agreementRelative;
        getInstance().cockpitPosition = entity.cockpitPosition;
        getInstance().deadWeight = entity.deadWeight;
        getInstance().draft = entity.draft;
        getInstance().nationalityCover = entity.nationalityCover;
        getInstance().nationalityCoverRelative = entity.nationalityCoverRelative;
        getInstance().nationalityOne = entity.nationalityOne;
        getInstance().nationalityOneRelative = entity.nationalityOneRelative;
        getInstance().ownershipCover = entity.ownershipCover;
        getInstance().ownershipCoverRelative = entity.ownershipCoverRelative;
        getInstance().ownershipOne = entity.ownershipOne;
        getInstance().ownershipOneRelative = entity.ownershipOneRelative;
        getInstance().ownershipTwo = entity.ownershipTwo;
        getInstance().ownershipTwoRelative = entity.ownershipTwoRelative;
        getInstance().shipBusiness = entity.shipBusiness;
        getInstance().shipBusinessRelative = entity.shipBusinessRelative;
        getInstance().shipInspection = entity.shipInspection;
        getInstance().shipInspectionRelative = entity.shipInspectionRelative;
        getInstance().shipOnSiteUrl = entity.shipOnSiteUrl;
        getInstance().shipOnSiteUrlRelative = entity.shipOnSiteUrlRelative;
        getInstance().shipLength = entity.shipLength;
        getInstance().shipName = entity.shipName;
        // shipType is read through getShipType() instead of a field like its neighbours, so
        // whatever that getter returns is stored.
        getInstance().shipType = entity.getShipType();
        getInstance().shipWidth = entity.shipWidth;
        getInstance().typeDepth = entity.typeDepth;
        // mmsi and the mmsiFile pair are copied like the other plain fields.
        getInstance().mmsi = entity.mmsi;
        getInstance().mmsiFile = entity.mmsiFile;
        getInstance().mmsiFileRelative = entity.mmsiFileRelative;
        getInstance().shipBusinessBack = entity.shipBusinessBack;
        getInstance().shipBusinessBackRelative = entity.shipBusinessBackRelative;
        getInstance().shipBusinessCover = entity.shipBusinessCover;
        getInstance().shipBusinessCoverRelative = entity.shipBusinessCoverRelative;
        getInstance().shipInspectionBack = entity.shipInspectionBack;
        getInstance().shipInspectionBackRelative = entity.shipInspectionBackRelative;
        getInstance().shipInspectionCover = entity.shipInspectionCover;
        getInstance().shipInspectionCoverRelative = entity.shipInspectionCoverRelative;
        getInstance().minSafe = entity.minSafe;
        getInstance().minSafeRelative = entity.minSafeRelative;
        getInstance().crewOne = entity.crewOne;
        getInstance().crewOneRelative = entity.crewOneRelative;
        getInstance().crewTwo = entity.crewTwo;
        getInstance().crewTwoRelative = entity.crewTwoRelative;
        getInstance().crewThree = entity.crewThree;
        getInstance().crewThreeRelative = entity.crewThreeRelative;
        // As in clear, a field added to the class needs a line here before it can be loaded.
        getInstance().referenceCarryA = entity.referenceCarryA;
        getInstance().referenceCarryB = entity.referenceCarryB;
    }

    /**
     * 将内存中非空的用户数据填充到 entity 中
     */
    public SFYZEntity fillEntity(SFYZEntity entity) {
        //  后台管理人
        if (!TextUtils.isEmpty(getInstance().worker)) {
            // Each block copies one value only when it is non-null and non-empty, so the entity
            // keeps what it already has whenever the holder has nothing. Example: with worker ""
            // and entity.worker "A", the result is "A". With worker "B", entity.worker becomes
            // "B".
            entity.worker = getInstance().worker;
        }
        //  名字
        if (!TextUtils.isEmpty(getInstance().name)) {
            entity.name = getInstance().name;
        }
        //  头像
        if (!TextUtils.isEmpty(getInstance().headUrl)) {
            // Only the full URL is copied; headRelativeUrl is not passed to the entity.
            entity.headUrl = getInstance().headUrl;
        }
        //  身份证正面照
        if (!TextUtils.isEmpty(getInstance().idCardFontUrl)) {
            // The three ID card photos copy only their full URLs; the relative URLs stay in the
            // holder.
            entity.idCardFontUrl = getInstance().idCardFontUrl;
        }
        //  身份证反面照
        if (!TextUtils.isEmpty(getInstance().idCardBackUrl)) {
            entity.idCardBackUrl = getInstance().idCardBackUrl;
        }
        //  手持身份证照
        if (!TextUtils.isEmpty(getInstance().idCardHandUrl)) {
            entity.idCardHandUrl = getInstance().idCardHandUrl;
        }
        //  身份证号
        if (!TextUtils.isEmpty(getInstance().idCardNo)) {
            // The ID number is copied as text, with no format check.
            entity.idCardNo = getInstance().idCardNo;
        }
        //  股东协议
        if (!TextUtils.isEmpty(getInstance().agreement)) {
            // For the agreement and the two agreement card photos, only the full URLs go across.
            entity.agreement = getInstance().agreement;
        }
        //  股东身份证反面
        if (!TextUtils.isEmpty(getInstance().agreementCardBack)) {
            entity.agreementCardBack = getInstance().agreementCardBack;
        }
        //  股东身份证正面
        if (!TextUtils.isEmpty(getInstance().agreementCardPositive)) {
            entity.agreementCardPositive = getInstance().agreementCardPositive;
        }
        //  船舶驾驶室位置
        if (!TextUtils.isEmpty(getInstance().cockpitPosition)) {
            entity.cockpitPosition = getInstance().cockpitPosition;
        }
        //  总载重
        if (!TextUtils.isEmpty(getInstance().deadWeight)) {
            // deadWeight and draft stay strings and are never parsed, so any non-empty text is
            // passed on as it is.
            entity.deadWeight = getInstance().deadWeight;
        }
        //  吃水深度
        if (!TextUtils.isEmpty(getInstance().draft)) {
            entity.draft = getInstance().draft;
        }
        //  国籍证书封面
        if (!TextUtils.isEmpty(getInstance().nationalityCover)) {
            // The nationality and ownership certificate pages copy only their full URLs.
            entity.nationalityCover = getInstance().nationalityCover;
        }
        //  国籍证书第一页
        if (!TextUtils.isEmpty(getInstance().nationalityOne)) {
            entity.nationalityOne = getInstance().nationalityOne;
        }
        //  所有权证书封面
        if (!TextUtils.isEmpty(getInstance().ownershipCover)) {
            entity.ownershipCover = getInstance().ownershipCover;
        }
        //  所有权证书第一页
        if (!TextUtils.isEmpty(getInstance().ownershipOne)) {
            entity.ownershipOne = getInstance().ownershipOne;
        }
        //  所有权证书第二页
        if (!TextUtils.isEmpty(getInstance().ownershipTwo)) {
            entity.ownershipTwo = getInstance().ownershipTwo;
        }
        //  船舶营运证
        if (!TextUtils.isEmpty(getInstance().shipBusiness)) {
            // The business and inspection certificates copy only their full URLs here; their cover
            // and back pages follow further down.
            entity.shipBusiness = getInstance().shipBusiness;
        }
        //  船舶检验证
        if (!TextUtils.isEmpty(getInstance().shipInspection)) {
            entity.shipInspection = getInstance().shipInspection;
        }
        //  船舶长度
        if (!TextUtils.isEmpty(getInstance().shipLength)) {
            entity.shipLength = getInstance().shipLength;
        }
        //  船舶名称
        if (!TextUtils.isEmpty(getInstance().shipName)) {
            entity.shipName = getInstance().shipName;
        }
        //  船舶类型
        if (!TextUtils.isEmpty(getInstance().shipType)) {
            // shipType is copied as the value that setDriverUserInfo stored from getShipType().
            entity.shipType = getInstance().shipType;
        }
        //  船舶宽度
        if (!TextUtils.isEmpty(getInstance().shipWidth)) {
            entity.shipWidth = getInstance().shipWidth;
        }
        //  型深
        if (!TextUtils.isEmpty(getInstance().typeDepth)) {
            entity.typeDepth = getInstance().typeDepth;
        }
        //  MMSI
        if (!TextUtils.isEmpty(getInstance().mmsi)) {
            entity.mmsi = getInstance().mmsi;
        }
        //  mmsiFile
        if (!TextUtils.isEmpty(getInstance().mmsiFile)) {
            // mmsiFile and mmsiFileRelative are both copied, unlike most image fields, where only
            // the full URL goes across.
            entity.mmsiFile = getInstance().mmsiFile;
        }
        //  mmsiFileRelative
        if (!TextUtils.isEmpty(getInstance().mmsiFileRelative)) {
            entity.mmsiFileRelative = getInstance().mmsiFileRelative;
        }
        //  船舶营运证反面
        if (!TextUtils.isEmpty(getInstance().shipBusinessBack)) {
            entity.shipBusinessBack = getInstance().shipBusinessBack;
        }
        //  船舶营运证封面
        if (!TextUtils.isEmpty(getInstance().shipBusinessCover)) {
            entity.shipBusinessCover = getInstance().shipBusinessCover;
        }
        //  船舶检验证反面
        if (!TextUtils.isEmpty(getInstance().shipInspectionBack)) {
            entity.shipInspectionBack = getInstance().shipInspectionBack;
        }
        //  船舶检验证封面
        if (!TextUtils.isEmpty(getInstance().shipInspectionCover)) {
            entity.shipInspectionCover = getInstance().shipInspectionCover;
        }
        //  船舶实景照片
        if (!TextUtils.isEmpty(getInstance().shipOnSiteUrl)) {
            entity.shipOnSiteUrl = getInstance().shipOnSiteUrl;
        }
        //  船舶实景照片相对url
        if (!TextUtils.isEmpty(getInstance().shipOnSiteUrlRelative)) {
            // shipOnSiteUrlRelative is the only other relative value copied to the entity.
            entity.shipOnSiteUrlRelative = getInstance().shipOnSiteUrlRelative;
        }
        //  最低安全配员证
        if (!TextUtils.isEmpty(getInstance().minSafe)) {
            // minSafe copies only the full URL; minSafeRelative is not passed.
            entity.minSafe = getInstance().minSafe;
        }
        //  船员1
        if (!TextUtils.isEmpty(getInstance().crewOne)) {
            // The three crew entries copy only their full URLs.
            entity.crewOne = getInstance().crewOne;
        }
        //  船员2
        if (!TextUtils.isEmpty(getInstance().crewTwo)) {
            entity.crewTwo = getInstance().crewTwo;
        }
        //  船员3
        if (!TextUtils.isEmpty(getInstance().crewThree)) {
            entity.crewThree = getInstance().crewThree;
        }
        //  扩展参数字段
        if (!TextUtils.isEmpty(getInstance().referenceCarryA)) {
            // The two reference fields are copied under the same non-empty rule.
            entity.referenceCarryA = getInstance().referenceCarryA;
        }
        //  扩展参数字段
        if (!TextUtils.isEmpty(getInstance().referenceCarryB)) {
            entity.referenceCarryB = getInstance().referenceCarryB;
        }
        // Returns the same entity object that was passed in, now modified. A null entity throws on
        // the first value copied. If every holder value is empty, no field is touched and the
        // argument is returned as is, even when it is null.
        return entity;
    }
}
