/*
 * Holds, in one shared object, what the owner types and uploads on the certificate pages, so each
 * page can read back earlier input. The values can later be merged into an SFYZEntity in one call.
 * Pages reach the object through getInstance, which creates it on first use, and every field
 * starts as an empty string rather than null. applyTo copies each non-empty value that it names
 * into the entity. The fields it does not name, such as the Preview, Status, Path, Key and Id
 * ones, stay only in this object.
 */
package com.tordaro.shipowner.module.auth.data;

import android.text.TextUtils;

import com.tordaro.shipowner.module.user.entity.SFYZEntity;

/**
 * 船东认证过程中各证书页面填写的内容和上传的图片,单例,在页面之间共享。
 * 每个字段初始为 "",图片字段保存完整地址(Url/Preview)或相对路径(Path/Key/Id/File)。
 */
public class AuthImageData {

    /**
     * Public and not final, so setting it to null makes the next getInstance call build a fresh
     * object with every field empty again.
     */
    public static AuthImageData instance;

    // 船舶基本信息(AuthShipActivity)
    public String worker = "";
    public String shipName = "";
    public String shipType = "";
    public String shipLength = "";
    public String shipWidth = "";
    public String typeDepth = "";
    public String deadWeight = "";
    public String draft = "";
    public String referenceCarryA = "";
    public String referenceCarryB = "";
    public String cockpitPosition = "";
    public String shipOnSiteUrl = "";
    public String shipOnSiteRelativeUrl = "";

    // 身份证(AuthIDcardActivity)
    public String idCardNo = "";
    public String idCardStatus = "";
    public String idCardFrontUrl = "";
    public String idCardFrontPreview = "";
    public String idCardBackUrl = "";
    public String idCardBackPreview = "";
    public String idCardHandUrl = "";
    public String idCardHandPreview = "";

    // AIS 证书(AuthAISActivity)
    public String mmsi = "";
    public String mmsiFile = "";
    public String mmsiImageUrl = "";
    public String mmsiStatus = "";

    // 最低安全配员证书(AuthAQPYZSActivity、AddAuthAQPYZSActivity)
    public String minSafe = "";
    public String minSafeFile = "";
    public String minSafeImageUrl = "";
    public String minSafePreviewUrl = "";
    public String minSafeUrl = "";
    public String minSafeRelativePath = "";
    public String previewImageUrl = "";

    // 营运证(AuthCBYYZActivity)
    public String shipBusiness = "";
    public String shipBusinessCover = "";
    public String shipBusinessBack = "";
    public String zmPhotoId = "";
    public String zmPhotoUrl = "";
    public String fmPhotoId = "";
    public String fmPhotoUrl = "";
    public String myPhotoId = "";
    public String myPhotoUrl = "";

    // 所有权证书(AuthCBSYZActivity)
    public String ownershipOne = "";
    public String ownershipTwo = "";
    public String ownershipCover = "";
    public String ownershipZmKey = "";
    public String ownershipZmUrl = "";
    public String ownershipFmKey = "";
    public String ownershipFmUrl = "";
    public String ownershipMyKey = "";
    public String ownershipMyUrl = "";

    // 检验证书(AuthCJBActivity)
    public String shipInspection = "";
    public String shipInspectionCover = "";
    public String shipInspectionBack = "";
    public String shipInspectionPath = "";
    public String shipInspectionUrl = "";
    public String shipInspectionBackPath = "";
    public String shipInspectionBackUrl = "";

    // 国籍证书(AuthGJZSActivity)
    public String nationalityOne = "";
    public String nationalityOneUrl = "";
    public String nationalityCover = "";
    public String nationalityCoverUrl = "";

    // 船员名单(AuthCrewActivity、AddAuthCrewActivity)
    public String crewOne = "";
    public String crewTwo = "";
    public String crewThree = "";
    public String mownload = "";
    public String mownloadPath = "";
    public String nownload = "";
    public String nownloadPath = "";
    public String bownload = "";
    public String bownloadPath = "";
    public String zmCrewPath = "";
    public String zmCrewUrl = "";
    public String fmCrewPath = "";
    public String fmCrewUrl = "";
    public String threeCrewPath = "";
    public String threeCrewUrl = "";

    /**
     * Synchronized so that two threads calling at once on first use cannot each create an object
     * and end up holding different instances.
     */
    public static synchronized AuthImageData getInstance() {
        if (instance == null) {
            instance = new AuthImageData();
        }
        return instance;
    }

    /**
     * 把已填写的内容写入认证实体:只写非空的值,实体中其它字段不变
     *
     * @return 传入的实体
     */
    public SFYZEntity applyTo(SFYZEntity entity) {
        // TextUtils.isEmpty is true for both null and "", so a blank field never overwrites the
        // entity: with shipName "" and entity.shipName "A1", the entity still holds "A1"
        // afterwards.
        if (!TextUtils.isEmpty(worker)) entity.worker = worker;
        if (!TextUtils.isEmpty(shipName)) entity.shipName = shipName;
        if (!TextUtils.isEmpty(shipType)) entity.shipType = shipType;
        if (!TextUtils.isEmpty(shipLength)) entity.shipLength = shipLength;
        if (!TextUtils.isEmpty(shipWidth)) entity.shipWidth = shipWidth;
        if (!TextUtils.isEmpty(typeDepth)) entity.typeDepth = typeDepth;
        if (!TextUtils.isEmpty(deadWeight)) entity.deadWeight = deadWeight;
        if (!TextUtils.isEmpty(draft)) entity.draft = draft;
        if (!TextUtils.isEmpty(referenceCarryA)) entity.referenceCarryA = referenceCarryA;
        if (!TextUtils.isEmpty(referenceCarryB)) entity.referenceCarryB = referenceCarryB;
        if (!TextUtils.isEmpty(cockpitPosition)) entity.cockpitPosition = cockpitPosition;
        // From the ship page only this Url is copied; shipOnSiteRelativeUrl is not read here.
        if (!TextUtils.isEmpty(shipOnSiteUrl)) entity.shipOnSiteUrl = shipOnSiteUrl;
        // idCardStatus and the three Preview values are not copied; the front Url is copied last,
        // below.
        if (!TextUtils.isEmpty(idCardNo)) entity.idCardNo = idCardNo;
        if (!TextUtils.isEmpty(idCardBackUrl)) entity.idCardBackUrl = idCardBackUrl;
        if (!TextUtils.isEmpty(idCardHandUrl)) entity.idCardHandUrl = idCardHandUrl;
        if (!TextUtils.isEmpty(mmsi)) entity.mmsi = mmsi;
        // mmsiImageUrl and mmsiStatus are not copied.
        if (!TextUtils.isEmpty(mmsiFile)) entity.mmsiFile = mmsiFile;
        // Only minSafe is copied from its group; the File, Url, Path and preview fields are not.
        if (!TextUtils.isEmpty(minSafe)) entity.minSafe = minSafe;
        // The zm, fm and my photo Id and Url fields are not copied.
        if (!TextUtils.isEmpty(shipBusiness)) entity.shipBusiness = shipBusiness;
        if (!TextUtils.isEmpty(shipBusinessCover)) entity.shipBusinessCover = shipBusinessCover;
        if (!TextUtils.isEmpty(shipBusinessBack)) entity.shipBusinessBack = shipBusinessBack;
        if (!TextUtils.isEmpty(ownershipOne)) entity.ownershipOne = ownershipOne;
        if (!TextUtils.isEmpty(ownershipTwo)) entity.ownershipTwo = ownershipTwo;
        if (!TextUtils.isEmpty(ownershipCover)) entity.ownershipCover = ownershipCover;
        // The inspection Path and Url fields are not copied.
        if (!TextUtils.isEmpty(shipInspection)) entity.shipInspection = shipInspection;
        if (!TextUtils.isEmpty(shipInspectionCover)) entity.shipInspectionCover = shipInspectionCover;
        if (!TextUtils.isEmpty(shipInspectionBack)) entity.shipInspectionBack = shipInspectionBack;
        // The two nationality Url fields are not copied.
        if (!TextUtils.isEmpty(nationalityOne)) entity.nationalityOne = nationalityOne;
        if (!TextUtils.isEmpty(nationalityCover)) entity.nationalityCover = nationalityCover;
        // The download and crew Path and Url fields are not copied.
        if (!TextUtils.isEmpty(crewOne)) entity.crewOne = crewOne;
        if (!TextUtils.isEmpty(crewTwo)) entity.crewTwo = crewTwo;
        if (!TextUtils.isEmpty(crewThree)) entity.crewThree = crewThree;
        // The entity field is spelled idCardFontUrl, so the front image value lands in that field.
        if (!TextUtils.isEmpty(idCardFrontUrl)) entity.idCardFontUrl = idCardFrontUrl;
        // Returns the same object it was given, changed in place. A null entity comes back as null
        // when every field is empty, and otherwise throws NullPointerException at the first
        // assignment.
        return entity;
    }
}
