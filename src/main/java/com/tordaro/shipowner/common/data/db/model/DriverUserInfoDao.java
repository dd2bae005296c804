/*
 * Persists DriverUserInfo objects as rows of the DRIVER_USER_INFO SQLite table through greenDAO's
 * AbstractDao, keyed by the userName string. createTable and dropTable manage the 89-column
 * schema, and every column is TEXT. The two bindValues copy entity fields into statement
 * parameters 1 to 89, and the two readEntity methods copy cursor columns 0 to 88, shifted by an
 * offset, back into a new or an existing entity. Eighty-eight fields are plain strings; wechatInfo
 * alone goes through the shared WechatInfoConverter on both the write and the read side. The SQL
 * in createTable, both bindValues, both readEntity and the Properties table all rely on one column
 * order, so any change to that order has to be made in each of them.
 */
package com.tordaro.shipowner.common.data.db.model;

import com.tordaro.shipowner.common.data.db.model.DaoSession;
import database.WechatInfoConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DRIVER_USER_INFO".
*/
public class DriverUserInfoDao extends AbstractDao<com.tordaro.shipowner.module.user.entity.DriverUserInfo, String> {

    /**
     * Names the same table that the literal SQL in createTable and dropTable spells out. Those
     * strings do not use this constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "DRIVER_USER_INFO";
    /**
     * There is one converter per DAO instance. Both bindValues and both readEntity use it, and it handles the
     * WECHAT_INFO column only.
     */
    public final WechatInfoConverter wechatInfoConverter = new WechatInfoConverter();

    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession, and passes the config to
     * AbstractDao. The wechatInfoConverter field initializer runs for this constructor as well as
     * for the two-argument one, so each DAO instance gets its own converter whichever way it is
     * built.
     */
    public DriverUserInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument form, but it also hands a DaoSession to AbstractDao. Nothing in
     * this class reads the session directly; all reads and writes below go through the statement
     * and cursor objects passed to each method.
     */
    public DriverUserInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Worked case: ifNotExists true yields "IF NOT EXISTS " with its trailing space, so the
        // SQL starts CREATE TABLE IF NOT EXISTS "DRIVER_USER_INFO" and does nothing when the table
        // exists. False yields an empty string and a plain CREATE TABLE, which SQLite rejects with
        // an error when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the order every other method relies on: USER_NAME is index 0 and
        // WECHAT_INFO index 88, 89 columns in all. Only USER_NAME has PRIMARY KEY NOT NULL. Every
        // other column is nullable TEXT with no default, so an unbound parameter stores NULL.
        // Numeric-looking fields such as DEAD_WEIGHT or TOTAL_INCOME are TEXT too, so SQL
        // comparisons or ORDER BY on them follow text order, where "10" sorts before "9".
        db.execSQL("CREATE TABLE " + constraint + "\"DRIVER_USER_INFO\" (" +
                "\"USER_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: userName
                "\"WORKER\" TEXT," + // 1: worker
                "\"NAME\" TEXT," + // 2: name
                "\"HEAD_URL\" TEXT," + // 3: headUrl
                "\"HEAD_RELATIVE_URL\" TEXT," + // 4: headRelativeUrl
                "\"ID_CARD_FONT_URL\" TEXT," + // 5: idCardFontUrl
                "\"ID_CARD_FONT_RELATIVE_URL\" TEXT," + // 6: idCardFontRelativeUrl
                "\"ID_CARD_BACK_URL\" TEXT," + // 7: idCardBackUrl
                "\"ID_CARD_BACK_RELATIVE_URL\" TEXT," + // 8: idCardBackRelativeUrl
                "\"ID_CARD_HAND_URL\" TEXT," + // 9: idCardHandUrl
                "\"ID_CARD_HAND_RELATIVE_URL\" TEXT," + // 10: idCardHandRelativeUrl
                "\"ID_CARD_NO\" TEXT," + // 11: idCardNo
                "\"DRIVE_LICENSE_DUP_URL\" TEXT," + // 12: driveLicenseDupUrl
                "\"DRIVE_LICENSE_DUP_RELATIVE_URL\" TEXT," + // 13: driveLicenseDupRelativeUrl
                "\"AUTH_STATE\" TEXT," + // 14: authState
                "\"REMARK\" TEXT," + // 15: remark
                "\"SHIP_ON_SITE_URL\" TEXT," + // 16: shipOnSiteUrl
                "\"SHIP_ON_SITE_URL_RELATIVE\" TEXT," + // 17: shipOnSiteUrlRelative
                "\"AGREEMENT\" TEXT," + // 18: agreement
                "\"AGREEMENT_CARD_BACK\" TEXT," + // 19: agreementCardBack
                "\"AGREEMENT_CARD_BACK_RELATIVE\" TEXT," + // 20: agreementCardBackRelative
                "\"AGREEMENT_CARD_POSITIVE\" TEXT," + // 21: agreementCardPositive
                "\"AGREEMENT_CARD_POSITIVE_RELATIVE\" TEXT," + // 22: agreementCardPositiveRelative
                "\"AGREEMENT_RELATIVE\" TEXT," + // 23: agreementRelative
                "\"COCKPIT_POSITION\" TEXT," + // 24: cockpitPosition
                "\"DEAD_WEIGHT\" TEXT," + // 25: deadWeight
                "\"DRAFT\" TEXT," + // 26: draft
                "\"NATIONALITY_COVER\" TEXT," + // 27: nationalityCover
                "\"NATIONALITY_COVER_RELATIVE\" TEXT," + // 28: nationalityCoverRelative
                "\"NATIONALITY_ONE\" TEXT," + // 29: nationalityOne
                "\"NATIONALITY_ONE_RELATIVE\" TEXT," + // 30: nationalityOneRelative
                "\"OWNERSHIP_COVER\" TEXT," + // 31: ownershipCover
                "\"OWNERSHIP_COVER_RELATIVE\" TEXT," + // 32: ownershipCoverRelative
                "\"OWNERSHIP_ONE\" TEXT," + // 33: ownershipOne
                "\"OWNERSHIP_ONE_RELATIVE\" TEXT," + // 34: ownershipOneRelative
                "\"OWNERSHIP_TWO\" TEXT," + // 35: ownershipTwo
                "\"OWNERSHIP_TWO_RELATIVE\" TEXT," + // 36: ownershipTwoRelative
                "\"SHIP_BUSINESS\" TEXT," + // 37: shipBusiness
                "\"SHIP_BUSINESS_RELATIVE\" TEXT," + // 38: shipBusinessRelative
                "\"SHIP_INSPECTION\" TEXT," + // 39: shipInspection
                "\"SHIP_INSPECTION_RELATIVE\" TEXT," + // 40: shipInspectionRelative
                "\"SHIP_LENGTH\" TEXT," + // 41: shipLength
                "\"SHIP_NAME\" TEXT," + // 42: shipName
                "\"SHIP_TYPE\" TEXT," + // 43: shipType
                "\"SHIP_TYPE_ENCODE\" TEXT," + // 44: shipTypeEncode
                "\"SHIP_WIDTH\" TEXT," + // 45: shipWidth
                "\"TYPE_DEPTH\" TEXT," + // 46: typeDepth
                "\"MMSI\" TEXT," + // 47: mmsi
                "\"MMSI_FILE\" TEXT," + // 48: mmsiFile
                "\"MMSI_FILE_RELATIVE\" TEXT," + // 49: mmsiFileRelative
                "\"SHIP_BUSINESS_BACK\" TEXT," + // 50: shipBusinessBack
                "\"SHIP_BUSINESS_BACK_RELATIVE\" TEXT," + // 51: shipBusinessBackRelative
                "\"SHIP_BUSINESS_COVER\" TEXT," + // 52: shipBusinessCover
                "\"SHIP_BUSINESS_COVER_RELATIVE\" TEXT," + // 53: shipBusinessCoverRelative
                "\"SHIP_INSPECTION_BACK\" TEXT," + // 54: shipInspectionBack
                "\"SHIP_INSPECTION_BACK_RELATIVE\" TEXT," + // 55: shipInspectionBackRelative
                "\"SHIP_INSPECTION_COVER\" TEXT," + // 56: shipInspectionCover
                "\"SHIP_INSPECTION_COVER_RELATIVE\" TEXT," + // 57: shipInspectionCoverRelative
                "\"MIN_SAFE\" TEXT," + // 58: minSafe
                "\"MIN_SAFE_RELATIVE\" TEXT," + // 59: minSafeRelative
                "\"CREW_ONE\" TEXT," + // 60: crewOne
                "\"CREW_ONE_RELATIVE\" TEXT," + // 61: crewOneRelative
                "\"CREW_TWO\" TEXT," + // 62: crewTwo
                "\"CREW_TWO_RELATIVE\" TEXT," + // 63: crewTwoRelative
                "\"CREW_THREE\" TEXT," + // 64: crewThree
                "\"CREW_THREE_RELATIVE\" TEXT," + // 65: crewThreeRelative
                "\"REFERENCE_CARRY_A\" TEXT," + // 66: referenceCarryA
                "\"REFERENCE_CARRY_B\" TEXT," + // 67: referenceCarryB
                "\"REAL_NAME_STATE\" TEXT," + // 68: realNameState
                "\"SIGN_AGREEMENT_STATE\" TEXT," + // 69: signAgreementState
                "\"DRIVER_ID\" TEXT," + // 70: driverId
                "\"CAR_NO\" TEXT," + // 71: carNo
                "\"COMPLETE_TOTAL_COUNT\" TEXT," + // 72: completeTotalCount
                "\"TOTAL_INCOME\" TEXT," + // 73: totalIncome
                "\"PAY_CODE_STATE\" TEXT," + // 74: payCodeState
                "\"PRICE_SUM\" TEXT," + // 75: priceSum
                "\"FORECAST_FREIGHT\" TEXT," + // 76: forecastFreight
                "\"PONIT_WAIT_PAY\" TEXT," + // 77: ponitWaitPay
                "\"ROLE_NUM\" TEXT," + // 78: roleNum
                "\"CAPTAIN_NAME\" TEXT," + // 79: captainName
                "\"REGISTERED_TYPE\" TEXT," + // 80: registeredType
                "\"DRIVER_IDENTITY_ID\" TEXT," + // 81: driverIdentityId
                "\"BINDING_STATE\" TEXT," + // 82: bindingState
                "\"CURRENCY_WALLET_BALANCE\" TEXT," + // 83: currencyWalletBalance
                "\"CUSTOMER_SERVICE_SYSTEM_USER_ID\" TEXT," + // 84: customerServiceSystemUserId
                "\"CUSTOMER_SERVICE_SYSTEM_NICK_NAME\" TEXT," + // 85: customerServiceSystemNickName
                "\"IS_EXPIRED\" TEXT," + // 86: isExpired
                "\"TO_REVIEWED\" TEXT," + // 87: toReviewed
                "\"WECHAT_INFO\" TEXT);"); // 88: wechatInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Worked case: ifExists true gives DROP TABLE IF EXISTS "DRIVER_USER_INFO", which is
        // harmless when the table is absent. False gives DROP TABLE "DRIVER_USER_INFO", which
        // fails if the table does not exist. In both cases every stored row is discarded with the
        // table, and nothing is copied or migrated first.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRIVER_USER_INFO\"";
        db.execSQL(sql);
    }



   /**
    * Returning true allows AbstractDao's update operations on DriverUserInfo, not only inserts and
    * deletes. Nothing in this class limits which fields may change, so any column, including
    * WECHAT_INFO through the converter, can be rewritten on update.
    */
   @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds one entity to the Android statement in column order. SQLite parameters count from 1
     * and the columns here from 0, so parameter n holds column n-1. For example, USER_NAME is
     * column 0 at parameter 1 and WECHAT_INFO is column 88 at parameter 89. Inserting or moving a
     * column means shifting every later index here, in the other bindValues, in both readEntity, and in Properties.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, com.tordaro.shipowner.module.user.entity.DriverUserInfo entity) {
        // Removes every value left from an earlier bind on this statement. Each field below is
        // bound only when it is non-null, so without this step a leftover value would stay in
        // place. For example, if the previous entity had remark "x" and this one has a null
        // remark, parameter 16 would still hold "x", and the new row would get the old remark
        // instead of NULL.
        stmt.clearBindings();
 
        String userName = entity.getUserName();
        if (userName != null) {
            // Worked mapping for the key: column 0 goes to parameter 1. With userName "u1" the
            // statement binds "u1". With null it binds nothing, and the NOT NULL key from
            // createTable then rejects the row, so callers must set userName before inserting.
            stmt.bindString(1, userName);
        }
 
        String worker = entity.getWorker();
        if (worker != null) {
            // worker is column 1, parameter 2. Like every string field after it, a null value is
            // skipped rather than bound explicitly. After clearBindings an unbound parameter
            // already means NULL, so the stored result matches an explicit NULL bind.
            stmt.bindString(2, worker);
        }
 
        String name = entity.getName();
        if (name != null) {
            // name goes to parameter 3, column NAME at index 2. It is an ordinary column with no
            // UNIQUE constraint, so two rows may share a name as long as their userName values
            // differ.
            stmt.bindString(3, name);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            // headUrl at parameter 4 and headRelativeUrl at parameter 5 are separate columns
            // written independently. A row can hold one, both or neither, and nothing in this
            // class derives one value from the other.
            stmt.bindString(4, headUrl);
        }
 
        String headRelativeUrl = entity.getHeadRelativeUrl();
        if (headRelativeUrl != null) {
            stmt.bindString(5, headRelativeUrl);
        }
 
        String idCardFontUrl = entity.getIdCardFontUrl();
        if (idCardFontUrl != null) {
            stmt.bindString(6, idCardFontUrl);
        }
 
        String idCardFontRelativeUrl = entity.getIdCardFontRelativeUrl();
        if (idCardFontRelativeUrl != null) {
            stmt.bindString(7, idCardFontRelativeUrl);
        }
 
        String idCardBackUrl = entity.getIdCardBackUrl();
        if (idCardBackUrl != null) {
            stmt.bindString(8, idCardBackUrl);
        }
 
        String idCardBackRelativeUrl = entity.getIdCardBackRelativeUrl();
        if (idCardBackRelativeUrl != null) {
            stmt.bindString(9, idCardBackRelativeUrl);
        }
 
        String idCardHandUrl = entity.getIdCardHandUrl();
        if (idCardHandUrl != null) {
            stmt.bindString(10, idCardHandUrl);
        }
 
        String idCardHandRelativeUrl = entity.getIdCardHandRelativeUrl();
        if (idCardHandRelativeUrl != null) {
            stmt.bindString(11, idCardHandRelativeUrl);
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            // idCardNo is bound to parameter 12 as the exact string the entity holds. Because the
            // column is TEXT, leading zeros and letters are kept as written; a numeric column
            // could turn "0123" into 123.
            stmt.bindString(12, idCardNo);
        }
 
        String driveLicenseDupUrl = entity.getDriveLicenseDupUrl();
        if (driveLicenseDupUrl != null) {
            stmt.bindString(13, driveLicenseDupUrl);
        }
 
        String driveLicenseDupRelativeUrl = entity.getDriveLicenseDupRelativeUrl();
        if (driveLicenseDupRelativeUrl != null) {
            stmt.bindString(14, driveLicenseDupRelativeUrl);
        }
 
        String authState = entity.getAuthState();
        if (authState != null) {
            // authState, parameter 15, is stored verbatim as text. This class applies no mapping
            // or validation to state strings, so whatever the entity holds is what the next
            // readEntity returns.
            stmt.bindString(15, authState);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
 
        String shipOnSiteUrl = entity.getShipOnSiteUrl();
        if (shipOnSiteUrl != null) {
            // Parameters 17 and 18 take shipOnSiteUrl and shipOnSiteUrlRelative. The column name
            // SHIP_ON_SITE_URL_RELATIVE puts the suffix last, unlike HEAD_RELATIVE_URL at column
            // 4. Column names for a new pair therefore have to be copied from the field name, not
            // from a neighbouring column.
            stmt.bindString(17, shipOnSiteUrl);
        }
 
        String shipOnSiteUrlRelative = entity.getShipOnSiteUrlRelative();
        if (shipOnSiteUrlRelative != null) {
            stmt.bindString(18, shipOnSiteUrlRelative);
        }
 
        String agreement = entity.getAgreement();
        if (agreement != null) {
            stmt.bindString(19, agreement);
        }
 
        String agreementCardBack = entity.getAgreementCardBack();
        if (agreementCardBack != null) {
            stmt.bindString(20, agreementCardBack);
        }
 
        String agreementCardBackRelative = entity.getAgreementCardBackRelative();
        if (agreementCardBackRelative != null) {
            stmt.bindString(21, agreementCardBackRelative);
        }
 
        String agreementCardPositive = entity.getAgreementCardPositive();
        if (agreementCardPositive != null) {
            stmt.bindString(22, agreementCardPositive);
        }
 
        String agreementCardPositiveRelative = entity.getAgreementCardPositiveRelative();
        if (agreementCardPositiveRelative != null) {
            stmt.bindString(23, agreementCardPositiveRelative);
        }
 
        String agreementRelative = entity.getAgreementRelative();
        if (agreementRelative != null) {
            stmt.bindString(24, agreementRelative);
        }
 
        String cockpitPosition = entity.getCockpitPosition();
        if (cockpitPosition != null) {
            stmt.bindString(25, cockpitPosition);
        }
 
        String deadWeight = entity.getDeadWeight();
        if (deadWeight != null) {
            // deadWeight is a String in the entity and goes to parameter 26 as text. Any
            // arithmetic on it has to parse the string outside this class, because the DAO neither
            // parses nor formats it.
            stmt.bindString(26, deadWeight);
        }
 
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(27, draft);
        }
 
        String nationalityCover = entity.getNationalityCover();
        if (nationalityCover != null) {
            stmt.bindString(28, nationalityCover);
        }
 
        String nationalityCoverRelative = entity.getNationalityCoverRelative();
        if (nationalityCoverRelative != null) {
            stmt.bindString(29, nationalityCoverRelative);
        }
 
        String nationalityOne = entity.getNationalityOne();
        if (nationalityOne != null) {
            stmt.bindString(30, nationalityOne);
        }
 
        String nationalityOneRelative = entity.getNationalityOneRelative();
        if (nationalityOneRelative != null) {
            stmt.bindString(31, nationalityOneRelative);
        }
 
        String ownershipCover = entity.getOwnershipCover();
        if (ownershipCover != null) {
            stmt.bindString(32, ownershipCover);
        }
 
        String ownershipCoverRelative = entity.getOwnershipCoverRelative();
        if (ownershipCoverRelative != null) {
            stmt.bindString(33, ownershipCoverRelative);
        }
 
        String ownershipOne = entity.getOwnershipOne();
        if (ownershipOne != null) {
            stmt.bindString(34, ownershipOne);
        }
 
        String ownershipOneRelative = entity.getOwnershipOneRelative();
        if (ownershipOneRelative != null) {
            stmt.bindString(35, ownershipOneRelative);
        }
 
        String ownershipTwo = entity.getOwnershipTwo();
        if (ownershipTwo != null) {
            stmt.bindString(36, ownershipTwo);
        }
 
        String ownershipTwoRelative = entity.getOwnershipTwoRelative();
        if (ownershipTwoRelative != null) {
            stmt.bindString(37, ownershipTwoRelative);
        }
 
        String shipBusiness = entity.getShipBusiness();
        if (shipBusiness != null) {
            stmt.bindString(38, shipBusiness);
        }
 
        String shipBusinessRelative = entity.getShipBusinessRelative();
        if (shipBusinessRelative != null) {
            stmt.bindString(39, shipBusinessRelative);
        }
 
        String shipInspection = entity.getShipInspection();
        if (shipInspection != null) {
            stmt.bindString(40, shipInspection);
        }
 
        String shipInspectionRelative = entity.getShipInspectionRelative();
        if (shipInspectionRelative != null) {
            stmt.bindString(41, shipInspectionRelative);
        }
 
        String shipLength = entity.getShipLength();
        if (shipLength != null) {
            stmt.bindString(42, shipLength);
        }
 
        String shipName = entity.getShipName();
        if (shipName != null) {
            // Worked index check: shipName is column 42 in createTable and in Properties. Both
            // readEntity read it at offset + 42, and it is bound here at 42 + 1 = 43.
            stmt.bindString(43, shipName);
        }
 
        String shipType = entity.getShipType();
        if (shipType != null) {
            stmt.bindString(44, shipType);
        }
 
        String shipTypeEncode = entity.getShipTypeEncode();
        if (shipTypeEncode != null) {
            stmt.bindString(45, shipTypeEncode);
        }
 
        String shipWidth = entity.getShipWidth();
        if (shipWidth != null) {
            stmt.bindString(46, shipWidth);
        }
 
        String typeDepth = entity.getTypeDepth();
        if (typeDepth != null) {
            stmt.bindString(47, typeDepth);
        }
 
        String mmsi = entity.getMmsi();
        if (mmsi != null) {
            // mmsi is column 47, bound at parameter 48. Like the other fields it is stored as
            // given. MMSI_FILE and MMSI_FILE_RELATIVE at parameters 49 and 50 are separate
            // columns, and nothing links their values to this one.
            stmt.bindString(48, mmsi);
        }
 
        String mmsiFile = entity.getMmsiFile();
        if (mmsiFile != null) {
            stmt.bindString(49, mmsiFile);
        }
 
        String mmsiFileRelative = entity.getMmsiFileRelative();
        if (mmsiFileRelative != null) {
            stmt.bindString(50, mmsiFileRelative);
        }
 
        String shipBusinessBack = entity.getShipBusinessBack();
        if (shipBusinessBack != null) {
            stmt.bindString(51, shipBusinessBack);
        }
 
        String shipBusinessBackRelative = entity.getShipBusinessBackRelative();
        if (shipBusinessBackRelative != null) {
            stmt.bindString(52, shipBusinessBackRelative);
        }
 
        String shipBusinessCover = entity.getShipBusinessCover();
        if (shipBusinessCover != null) {
            stmt.bindString(53, shipBusinessCover);
        }
 
        String shipBusinessCoverRelative = entity.getShipBusinessCoverRelative();
        if (shipBusinessCoverRelative != null) {
            stmt.bindString(54, shipBusinessCoverRelative);
        }
 
        String shipInspectionBack = entity.getShipInspectionBack();
        if (shipInspectionBack != null) {
            stmt.bindString(55, shipInspectionBack);
        }
 
        String shipInspectionBackRelative = entity.getShipInspectionBackRelative();
        if (shipInspectionBackRelative != null) {
            stmt.bindString(56, shipInspectionBackRelative);
        }
 
        String shipInspectionCover = entity.getShipInspectionCover();
        if (shipInspectionCover != null) {
            stmt.bindString(57, shipInspectionCover);
        }
 
        String shipInspectionCoverRelative = entity.getShipInspectionCoverRelative();
        if (shipInspectionCoverRelative != null) {
            stmt.bindString(58, shipInspectionCoverRelative);
        }
 
        String minSafe = entity.getMinSafe();
        if (minSafe != null) {
            // minSafe goes to parameter 59 and its relative partner to parameter 60. This follows
            // the same pairing rule as the other document columns: base field first, then the
            // Relative field right after it.
            stmt.bindString(59, minSafe);
        }
 
        String minSafeRelative = entity.getMinSafeRelative();
        if (minSafeRelative != null) {
            stmt.bindString(60, minSafeRelative);
        }
 
        String crewOne = entity.getCrewOne();
        if (crewOne != null) {
            stmt.bindString(61, crewOne);
        }
 
        String crewOneRelative = entity.getCrewOneRelative();
        if (crewOneRelative != null) {
            stmt.bindString(62, crewOneRelative);
        }
 
        String crewTwo = entity.getCrewTwo();
        if (crewTwo != null) {
            stmt.bindString(63, crewTwo);
        }
 
        String crewTwoRelative = entity.getCrewTwoRelative();
        if (crewTwoRelative != null) {
            stmt.bindString(64, crewTwoRelative);
        }
 
        String crewThree = entity.getCrewThree();
        if (crewThree != null) {
            stmt.bindString(65, crewThree);
        }
 
        String crewThreeRelative = entity.getCrewThreeRelative();
        if (crewThreeRelative != null) {
            stmt.bindString(66, crewThreeRelative);
        }
 
        String referenceCarryA = entity.getReferenceCarryA();
        if (referenceCarryA != null) {
            stmt.bindString(67, referenceCarryA);
        }
 
        String referenceCarryB = entity.getReferenceCarryB();
        if (referenceCarryB != null) {
            stmt.bindString(68, referenceCarryB);
        }
 
        String realNameState = entity.getRealNameState();
        if (realNameState != null) {
            stmt.bindString(69, realNameState);
        }
 
        String signAgreementState = entity.getSignAgreementState();
        if (signAgreementState != null) {
            stmt.bindString(70, signAgreementState);
        }
 
        String driverId = entity.getDriverId();
        if (driverId != null) {
            // driverId, parameter 71, is a plain column with no UNIQUE constraint. Only USER_NAME
            // identifies a row, so several rows may carry the same driverId. DRIVER_IDENTITY_ID at
            // parameter 82 is a separate column.
            stmt.bindString(71, driverId);
        }
 
        String carNo = entity.getCarNo();
        if (carNo != null) {
            stmt.bindString(72, carNo);
        }
 
        String completeTotalCount = entity.getCompleteTotalCount();
        if (completeTotalCount != null) {
            stmt.bindString(73, completeTotalCount);
        }
 
        String totalIncome = entity.getTotalIncome();
        if (totalIncome != null) {
            // totalIncome is column 73, parameter 74. It is stored as text, so sums or formatting
            // are whatever string the entity held; this class performs no numeric conversion
            // either way.
            stmt.bindString(74, totalIncome);
        }
 
        String payCodeState = entity.getPayCodeState();
        if (payCodeState != null) {
            stmt.bindString(75, payCodeState);
        }
 
        String priceSum = entity.getPriceSum();
        if (priceSum != null) {
            stmt.bindString(76, priceSum);
        }
 
        String forecastFreight = entity.getForecastFreight();
        if (forecastFreight != null) {
            stmt.bindString(77, forecastFreight);
        }
 
        String ponitWaitPay = entity.getPonitWaitPay();
        if (ponitWaitPay != null) {
            stmt.bindString(78, ponitWaitPay);
        }
 
        String roleNum = entity.getRoleNum();
        if (roleNum != null) {
            stmt.bindString(79, roleNum);
        }
 
        String captainName = entity.getCaptainName();
        if (captainName != null) {
            stmt.bindString(80, captainName);
        }
 
        String registeredType = entity.getRegisteredType();
        if (registeredType != null) {
            stmt.bindString(81, registeredType);
        }
 
        String driverIdentityId = entity.getDriverIdentityId();
        if (driverIdentityId != null) {
            stmt.bindString(82, driverIdentityId);
        }
 
        String bindingState = entity.getBindingState();
        if (bindingState != null) {
            stmt.bindString(83, bindingState);
        }
 
        String currencyWalletBalance = entity.getCurrencyWalletBalance();
        if (currencyWalletBalance != null) {
            // currencyWalletBalance is column 83, parameter 84. Like totalIncome it is text, so a
            // balance written as "12.50" reads back as exactly "12.50", with no rounding by the
            // database.
            stmt.bindString(84, currencyWalletBalance);
        }
 
        String customerServiceSystemUserId = entity.getCustomerServiceSystemUserId();
        if (customerServiceSystemUserId != null) {
            stmt.bindString(85, customerServiceSystemUserId);
        }
 
        String customerServiceSystemNickName = entity.getCustomerServiceSystemNickName();
        if (customerServiceSystemNickName != null) {
            stmt.bindString(86, customerServiceSystemNickName);
        }
 
        String isExpired = entity.getIsExpired();
        if (isExpired != null) {
            // isExpired is a String, not a boolean, so the column keeps whatever text the entity
            // had, bound at parameter 87. Readers get that same string back, and any test of its
            // meaning happens outside this DAO.
            stmt.bindString(87, isExpired);
        }
 
        String toReviewed = entity.getToReviewed();
        if (toReviewed != null) {
            // toReviewed is the last plain-string field: column 87, parameter 88. The final
            // parameter, 89, is reserved for the converted WechatInfo, so a new string column
            // placed before WECHAT_INFO shifts that index as well.
            stmt.bindString(88, toReviewed);
        }
 
        // wechatInfo is the only field that is not a String. It is stored in the TEXT column as
        // the string wechatInfoConverter.convertToDatabaseValue returns. Both readEntity hand that stored string to
        // wechatInfoConverter.convertToEntityProperty, so a round trip depends on it reading back what the other writes. A null
        // object is never passed to the converter and leaves the column NULL.
        com.tordaro.shipowner.module.user.entity.WechatInfo wechatInfo = entity.getWechatInfo();
        if (wechatInfo != null) {
            // Android's bindString throws IllegalArgumentException for a null value. The converter
            // must therefore return a non-null string for every non-null WechatInfo passed to it
            // here, or the whole bind fails partway through.
            stmt.bindString(89, wechatInfoConverter.convertToDatabaseValue(wechatInfo));
        }
    }

    /**
     * Uses the same 89-parameter map as bindValues(SQLiteStatement), but against a DatabaseStatement instead of SQLiteStatement.
     * The two methods have to change together. An index that differs between them would write a
     * value into a different column depending on which statement type is used.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, com.tordaro.shipowner.module.user.entity.DriverUserInfo entity) {
        // Serves the same purpose as the clearBindings in the SQLiteStatement form: fields skipped
        // below because they are null must not keep values bound for an earlier entity on this
        // statement.
        stmt.clearBindings();
 
        // The same rule as in bindValues(SQLiteStatement) applies here: a null userName leaves parameter 1 unset, and
        // USER_NAME is NOT NULL.
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(1, userName);
        }
 
        String worker = entity.getWorker();
        if (worker != null) {
            // Parameter numbers repeat the first bindValues exactly; worker is 2 in both, and so
            // on through 89. Comparing the two methods side by side is the quickest check after an
            // edit, since an index typo compiles without complaint.
            stmt.bindString(2, worker);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }
 
        String headRelativeUrl = entity.getHeadRelativeUrl();
        if (headRelativeUrl != null) {
            stmt.bindString(5, headRelativeUrl);
        }
 
        String idCardFontUrl = entity.getIdCardFontUrl();
        if (idCardFontUrl != null) {
            stmt.bindString(6, idCardFontUrl);
        }
 
        String idCardFontRelativeUrl = entity.getIdCardFontRelativeUrl();
        if (idCardFontRelativeUrl != null) {
            stmt.bindString(7, idCardFontRelativeUrl);
        }
 
        String idCardBackUrl = entity.getIdCardBackUrl();
        if (idCardBackUrl != null) {
            stmt.bindString(8, idCardBackUrl);
        }
 
        String idCardBackRelativeUrl = entity.getIdCardBackRelativeUrl();
        if (idCardBackRelativeUrl != null) {
            stmt.bindString(9, idCardBackRelativeUrl);
        }
 
        String idCardHandUrl = entity.getIdCardHandUrl();
        if (idCardHandUrl != null) {
            stmt.bindString(10, idCardHandUrl);
        }
 
        String idCardHandRelativeUrl = entity.getIdCardHandRelativeUrl();
        if (idCardHandRelativeUrl != null) {
            stmt.bindString(11, idCardHandRelativeUrl);
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(12, idCardNo);
        }
 
        String driveLicenseDupUrl = entity.getDriveLicenseDupUrl();
        if (driveLicenseDupUrl != null) {
            stmt.bindString(13, driveLicenseDupUrl);
        }
 
        String driveLicenseDupRelativeUrl = entity.getDriveLicenseDupRelativeUrl();
        if (driveLicenseDupRelativeUrl != null) {
            stmt.bindString(14, driveLicenseDupRelativeUrl);
        }
 
        String authState = entity.getAuthState();
        if (authState != null) {
            stmt.bindString(15, authState);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
 
        String shipOnSiteUrl = entity.getShipOnSiteUrl();
        if (shipOnSiteUrl != null) {
            stmt.bindString(17, shipOnSiteUrl);
        }
 
        String shipOnSiteUrlRelative = entity.getShipOnSiteUrlRelative();
        if (shipOnSiteUrlRelative != null) {
            stmt.bindString(18, shipOnSiteUrlRelative);
        }
 
        String agreement = entity.getAgreement();
        if (agreement != null) {
            stmt.bindString(19, agreement);
        }
 
        String agreementCardBack = entity.getAgreementCardBack();
        if (agreementCardBack != null) {
            stmt.bindString(20, agreementCardBack);
        }
 
        String agreementCardBackRelative = entity.getAgreementCardBackRelative();
        if (agreementCardBackRelative != null) {
            stmt.bindString(21, agreementCardBackRelative);
        }
 
        String agreementCardPositive = entity.getAgreementCardPositive();
        if (agreementCardPositive != null) {
            stmt.bindString(22, agreementCardPositive);
        }
 
        String agreementCardPositiveRelative = entity.getAgreementCardPositiveRelative();
        if (agreementCardPositiveRelative != null) {
            // agreementCardPositiveRelative is column 22, parameter 23, the same as in the
            // SQLiteStatement form. Its base field agreementCardPositive sits just before it at
            // parameter 22.
            stmt.bindString(23, agreementCardPositiveRelative);
        }
 
        String agreementRelative = entity.getAgreementRelative();
        if (agreementRelative != null) {
            stmt.bindString(24, agreementRelative);
        }
 
        String cockpitPosition = entity.getCockpitPosition();
        if (cockpitPosition != null) {
            stmt.bindString(25, cockpitPosition);
        }
 
        String deadWeight = entity.getDeadWeight();
        if (deadWeight != null) {
            stmt.bindString(26, deadWeight);
        }
 
        String draft = entity.getDraft();
        if (draft != null) {
            stmt.bindString(27, draft);
        }
 
        String nationalityCover = entity.getNationalityCover();
        if (nationalityCover != null) {
            stmt.bindString(28, nationalityCover);
        }
 
        String nationalityCoverRelative = entity.getNationalityCoverRelative();
        if (nationalityCoverRelative != null) {
            stmt.bindString(29, nationalityCoverRelative);
        }
 
        String nationalityOne = entity.getNationalityOne();
        if (nationalityOne != null) {
            stmt.bindString(30, nationalityOne);
        }
 
        String nationalityOneRelative = entity.getNationalityOneRelative();
        if (nationalityOneRelative != null) {
            stmt.bindString(31, nationalityOneRelative);
        }
 
        String ownershipCover = entity.getOwnershipCover();
        if (ownershipCover != null) {
            stmt.bindString(32, ownershipCover);
        }
 
        String ownershipCoverRelative = entity.getOwnershipCoverRelative();
        if (ownershipCoverRelative != null) {
            stmt.bindString(33, ownershipCoverRelative);
        }
 
        String ownershipOne = entity.getOwnershipOne();
        if (ownershipOne != null) {
            stmt.bindString(34, ownershipOne);
        }
 
        String ownershipOneRelative = entity.getOwnershipOneRelative();
        if (ownershipOneRelative != null) {
            stmt.bindString(35, ownershipOneRelative);
        }
 
        String ownershipTwo = entity.getOwnershipTwo();
        if (ownershipTwo != null) {
            stmt.bindString(36, ownershipTwo);
        }
 
        String ownershipTwoRelative = entity.getOwnershipTwoRelative();
        if (ownershipTwoRelative != null) {
            stmt.bindString(37, ownershipTwoRelative);
        }
 
        String shipBusiness = entity.getShipBusiness();
        if (shipBusiness != null) {
            // shipBusiness goes to parameter 38. Its related columns SHIP_BUSINESS_BACK and
            // SHIP_BUSINESS_COVER come much later, at parameters 51 and 53, so related fields are
            // not always adjacent in the column order.
            stmt.bindString(38, shipBusiness);
        }
 
        String shipBusinessRelative = entity.getShipBusinessRelative();
        if (shipBusinessRelative != null) {
            stmt.bindString(39, shipBusinessRelative);
        }
 
        String shipInspection = entity.getShipInspection();
        if (shipInspection != null) {
            stmt.bindString(40, shipInspection);
        }
 
        String shipInspectionRelative = entity.getShipInspectionRelative();
        if (shipInspectionRelative != null) {
            stmt.bindString(41, shipInspectionRelative);
        }
 
        String shipLength = entity.getShipLength();
        if (shipLength != null) {
            stmt.bindString(42, shipLength);
        }
 
        String shipName = entity.getShipName();
        if (shipName != null) {
            stmt.bindString(43, shipName);
        }
 
        String shipType = entity.getShipType();
        if (shipType != null) {
            stmt.bindString(44, shipType);
        }
 
        String shipTypeEncode = entity.getShipTypeEncode();
        if (shipTypeEncode != null) {
            stmt.bindString(45, shipTypeEncode);
        }
 
        String shipWidth = entity.getShipWidth();
        if (shipWidth != null) {
            stmt.bindString(46, shipWidth);
        }
 
        String typeDepth = entity.getTypeDepth();
        if (typeDepth != null) {
            stmt.bindString(47, typeDepth);
        }
 
        String mmsi = entity.getMmsi();
        if (mmsi != null) {
            stmt.bindString(48, mmsi);
        }
 
        String mmsiFile = entity.getMmsiFile();
        if (mmsiFile != null) {
            stmt.bindString(49, mmsiFile);
        }
 
        String mmsiFileRelative = entity.getMmsiFileRelative();
        if (mmsiFileRelative != null) {
            stmt.bindString(50, mmsiFileRelative);
        }
 
        String shipBusinessBack = entity.getShipBusinessBack();
        if (shipBusinessBack != null) {
            stmt.bindString(51, shipBusinessBack);
        }
 
        String shipBusinessBackRelative = entity.getShipBusinessBackRelative();
        if (shipBusinessBackRelative != null) {
            stmt.bindString(52, shipBusinessBackRelative);
        }
 
        String shipBusinessCover = entity.getShipBusinessCover();
        if (shipBusinessCover != null) {
            stmt.bindString(53, shipBusinessCover);
        }
 
        String shipBusinessCoverRelative = entity.getShipBusinessCoverRelative();
        if (shipBusinessCoverRelative != null) {
            stmt.bindString(54, shipBusinessCoverRelative);
        }
 
        String shipInspectionBack = entity.getShipInspectionBack();
        if (shipInspectionBack != null) {
            stmt.bindString(55, shipInspectionBack);
        }
 
        String shipInspectionBackRelative = entity.getShipInspectionBackRelative();
        if (shipInspectionBackRelative != null) {
            stmt.bindString(56, shipInspectionBackRelative);
        }
 
        String shipInspectionCover = entity.getShipInspectionCover();
        if (shipInspectionCover != null) {
            // shipInspectionCover is column 56, parameter 57. It is followed by its relative
            // partner at 58 and then MIN_SAFE at 59, matching the first bindValues.
            stmt.bindString(57, shipInspectionCover);
        }
 
        String shipInspectionCoverRelative = entity.getShipInspectionCoverRelative();
        if (shipInspectionCoverRelative != null) {
            stmt.bindString(58, shipInspectionCoverRelative);
        }
 
        String minSafe = entity.getMinSafe();
        if (minSafe != null) {
            stmt.bindString(59, minSafe);
        }
 
        String minSafeRelative = entity.getMinSafeRelative();
        if (minSafeRelative != null) {
            stmt.bindString(60, minSafeRelative);
        }
 
        String crewOne = entity.getCrewOne();
        if (crewOne != null) {
            stmt.bindString(61, crewOne);
        }
 
        String crewOneRelative = entity.getCrewOneRelative();
        if (crewOneRelative != null) {
            stmt.bindString(62, crewOneRelative);
        }
 
        String crewTwo = entity.getCrewTwo();
        if (crewTwo != null) {
            stmt.bindString(63, crewTwo);
        }
 
        String crewTwoRelative = entity.getCrewTwoRelative();
        if (crewTwoRelative != null) {
            stmt.bindString(64, crewTwoRelative);
        }
 
        String crewThree = entity.getCrewThree();
        if (crewThree != null) {
            stmt.bindString(65, crewThree);
        }
 
        String crewThreeRelative = entity.getCrewThreeRelative();
        if (crewThreeRelative != null) {
            stmt.bindString(66, crewThreeRelative);
        }
 
        String referenceCarryA = entity.getReferenceCarryA();
        if (referenceCarryA != null) {
            stmt.bindString(67, referenceCarryA);
        }
 
        String referenceCarryB = entity.getReferenceCarryB();
        if (referenceCarryB != null) {
            stmt.bindString(68, referenceCarryB);
        }
 
        String realNameState = entity.getRealNameState();
        if (realNameState != null) {
            stmt.bindString(69, realNameState);
        }
 
        String signAgreementState = entity.getSignAgreementState();
        if (signAgreementState != null) {
            stmt.bindString(70, signAgreementState);
        }
 
        String driverId = entity.getDriverId();
        if (driverId != null) {
            // driverId is bound at parameter 71 here too. A mismatch with the other bindValues
            // would put the driverId into a different column depending on whether greenDAO hands
            // this DAO a DatabaseStatement or a SQLiteStatement.
            stmt.bindString(71, driverId);
        }
 
        String carNo = entity.getCarNo();
        if (carNo != null) {
            stmt.bindString(72, carNo);
        }
 
        String completeTotalCount = entity.getCompleteTotalCount();
        if (completeTotalCount != null) {
            stmt.bindString(73, completeTotalCount);
        }
 
        String totalIncome = entity.getTotalIncome();
        if (totalIncome != null) {
            stmt.bindString(74, totalIncome);
        }
 
        String payCodeState = entity.getPayCodeState();
        if (payCodeState != null) {
            stmt.bindString(75, payCodeState);
        }
 
        String priceSum = entity.getPriceSum();
        if (priceSum != null) {
            stmt.bindString(76, priceSum);
        }
 
        String forecastFreight = entity.getForecastFreight();
        if (forecastFreight != null) {
            stmt.bindString(77, forecastFreight);
        }
 
        String ponitWaitPay = entity.getPonitWaitPay();
        if (ponitWaitPay != null) {
            // ponitWaitPay is column 77, parameter 78, spelled the same as in createTable and
            // Properties. The spelling is kept consistently, so renaming it in one place without
            // the others breaks the mapping.
            stmt.bindString(78, ponitWaitPay);
        }
 
        String roleNum = entity.getRoleNum();
        if (roleNum != null) {
            stmt.bindString(79, roleNum);
        }
 
        String captainName = entity.getCaptainName();
        if (captainName != null) {
            stmt.bindString(80, captainName);
        }
 
        String registeredType = entity.getRegisteredType();
        if (registeredType != null) {
            stmt.bindString(81, registeredType);
        }
 
        String driverIdentityId = entity.getDriverIdentityId();
        if (driverIdentityId != null) {
            stmt.bindString(82, driverIdentityId);
        }
 
        String bindingState = entity.getBindingState();
        if (bindingState != null) {
            stmt.bindString(83, bindingState);
        }
 
        String currencyWalletBalance = entity.getCurrencyWalletBalance();
        if (currencyWalletBalance != null) {
            stmt.bindString(84, currencyWalletBalance);
        }
 
        String customerServiceSystemUserId = entity.getCustomerServiceSystemUserId();
        if (customerServiceSystemUserId != null) {
            stmt.bindString(85, customerServiceSystemUserId);
        }
 
        String customerServiceSystemNickName = entity.getCustomerServiceSystemNickName();
        if (customerServiceSystemNickName != null) {
            stmt.bindString(86, customerServiceSystemNickName);
        }
 
        String isExpired = entity.getIsExpired();
        if (isExpired != null) {
            stmt.bindString(87, isExpired);
        }
 
        String toReviewed = entity.getToReviewed();
        if (toReviewed != null) {
            // toReviewed closes the plain-string parameters at 88, as in the SQLiteStatement form.
            // After it, only the converted WechatInfo remains.
            stmt.bindString(88, toReviewed);
        }
 
        // As in bindValues(SQLiteStatement), a null WechatInfo is never passed to the converter, and its parameter is left
        // without a value.
        com.tordaro.shipowner.module.user.entity.WechatInfo wechatInfo = entity.getWechatInfo();
        if (wechatInfo != null) {
            // Uses the same converter instance and call as the SQLiteStatement form, so both
            // statement types store identical text for the same WechatInfo, and both readEntity
            // can decode either.
            stmt.bindString(89, wechatInfoConverter.convertToDatabaseValue(wechatInfo));
        }
    }

    /**
     * Returns the primary key, the same string bound to parameter 1 and read back by readKey. A
     * null entity gives null instead of an exception. An entity whose userName is null also gives
     * null, so a null result does not tell those two cases apart.
     */
    @Override
    public String getKey(com.tordaro.shipowner.module.user.entity.DriverUserInfo entity) {
        if(entity != null) {
            return entity.getUserName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(com.tordaro.shipowner.module.user.entity.DriverUserInfo entity) {
        // Unlike getKey, this method needs a non-null entity. It returns true only when userName is
        // set, and userName is the sole key column.
        return entity.getUserName() != null;
    }

    /** @inheritdoc */
    @Override
    public com.tordaro.shipowner.module.user.entity.DriverUserInfo readEntity(Cursor cursor, int offset) {
        // Reads cursor columns offset + 0 through offset + 88 in table order. offset lets the row
        // start later in a wider cursor: with offset 5, USER_NAME comes from cursor column 5 and
        // WECHAT_INFO from column 93. Each plain column goes through isNull before getString, so
        // SQL NULL always becomes Java null here.
        String userName = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        String worker = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        String headUrl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        String headRelativeUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        String idCardFontUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        String idCardFontRelativeUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String idCardBackUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        String idCardBackRelativeUrl = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        String idCardHandUrl = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        String idCardHandRelativeUrl = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        String idCardNo = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        String driveLicenseDupUrl = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        String driveLicenseDupRelativeUrl = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        // authState is read from offset + 14, which matches Properties index 14 and bind parameter
        // 15. The three numbers move together when columns are added ahead of it.
        String authState = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        String remark = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        String shipOnSiteUrl = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        String shipOnSiteUrlRelative = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        String agreement = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        String agreementCardBack = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        String agreementCardBackRelative = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        String agreementCardPositive = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        String agreementCardPositiveRelative = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        String agreementRelative = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        String cockpitPosition = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        String deadWeight = cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25);
        String draft = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        String nationalityCover = cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27);
        String nationalityCoverRelative = cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28);
        String nationalityOne = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        String nationalityOneRelative = cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30);
        String ownershipCover = cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31);
        String ownershipCoverRelative = cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32);
        String ownershipOne = cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33);
        String ownershipOneRelative = cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34);
        String ownershipTwo = cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35);
        String ownershipTwoRelative = cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36);
        String shipBusiness = cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37);
        String shipBusinessRelative = cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38);
        String shipInspection = cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39);
        String shipInspectionRelative = cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40);
        String shipLength = cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41);
        // shipName is read at offset + 42. With offset 0 that is cursor column 42, the same column
        // bindValues filled through parameter 43.
        String shipName = cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42);
        String shipType = cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43);
        String shipTypeEncode = cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44);
        String shipWidth = cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45);
        String typeDepth = cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46);
        String mmsi = cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47);
        String mmsiFile = cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48);
        String mmsiFileRelative = cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49);
        String shipBusinessBack = cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50);
        String shipBusinessBackRelative = cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51);
        String shipBusinessCover = cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52);
        String shipBusinessCoverRelative = cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53);
        String shipInspectionBack = cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54);
        String shipInspectionBackRelative = cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55);
        String shipInspectionCover = cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56);
        String shipInspectionCoverRelative = cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57);
        String minSafe = cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58);
        String minSafeRelative = cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59);
        String crewOne = cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60);
        String crewOneRelative = cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61);
        String crewTwo = cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62);
        String crewTwoRelative = cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63);
        String crewThree = cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64);
        String crewThreeRelative = cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65);
        String referenceCarryA = cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66);
        String referenceCarryB = cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67);
        String realNameState = cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68);
        String signAgreementState = cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69);
        // driverId is read at offset + 70. It is not the key and plays no part in identifying the
        // entity; readKey looks only at offset + 0.
        String driverId = cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70);
        String carNo = cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71);
        String completeTotalCount = cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72);
        String totalIncome = cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73);
        String payCodeState = cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74);
        String priceSum = cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75);
        String forecastFreight = cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76);
        String ponitWaitPay = cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77);
        String roleNum = cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78);
        String captainName = cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79);
        String registeredType = cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80);
        String driverIdentityId = cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81);
        String bindingState = cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82);
        String currencyWalletBalance = cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83);
        String customerServiceSystemUserId = cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84);
        String customerServiceSystemNickName = cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85);
        String isExpired = cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86);
        // toReviewed is the last plain column, at offset + 87. The next read, offset + 88, is
        // WECHAT_INFO, and it is the only value passed through the converter instead of being used
        // as a string directly.
        String toReviewed = cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87);
        // SQL NULL becomes a null WechatInfo without calling the converter, so convertToEntityProperty only ever
        // receives strings that were actually stored.
        com.tordaro.shipowner.module.user.entity.WechatInfo wechatInfo = cursor.isNull(offset + 88) ? null : wechatInfoConverter.convertToEntityProperty(cursor.getString(offset + 88));
        // Passes all 89 values by position to the DriverUserInfo constructor; the trailing
        // comments name each argument. All but the last are String, so swapping two of them would
        // still compile and put each value in the other's field. The order here must match the
        // constructor's own parameter list exactly.
        com.tordaro.shipowner.module.user.entity.DriverUserInfo entity = new com.tordaro.shipowner.module.user.entity.DriverUserInfo(
            userName, // userName
            worker, // worker
            name, // name
            headUrl, // headUrl
            headRelativeUrl, // headRelativeUrl
            idCardFontUrl, // idCardFontUrl
            idCardFontRelativeUrl, // idCardFontRelativeUrl
            idCardBackUrl, // idCardBackUrl
            idCardBackRelativeUrl, // idCardBackRelativeUrl
            idCardHandUrl, // idCardHandUrl
            idCardHandRelativeUrl, // idCardHandRelativeUrl
            idCardNo, // idCardNo
            driveLicenseDupUrl, // driveLicenseDupUrl
            driveLicenseDupRelativeUrl, // driveLicenseDupRelativeUrl
            authState, // authState
            remark, // remark
            shipOnSiteUrl, // shipOnSiteUrl
            shipOnSiteUrlRelative, // shipOnSiteUrlRelative
            agreement, // agreement
            agreementCardBack, // agreementCardBack
            agreementCardBackRelative, // agreementCardBackRelative
            agreementCardPositive, // agreementCardPositive
            agreementCardPositiveRelative, // agreementCardPositiveRelative
            agreementRelative, // agreementRelative
            cockpitPosition, // cockpitPosition
            deadWeight, // deadWeight
            draft, // draft
            nationalityCover, // nationalityCover
            nationalityCoverRelative, // nationalityCoverRelative
            nationalityOne, // nationalityOne
            nationalityOneRelative, // nationalityOneRelative
            ownershipCover, // ownershipCover
            ownershipCoverRelative, // ownershipCoverRelative
            ownershipOne, // ownershipOne
            ownershipOneRelative, // ownershipOneRelative
            ownershipTwo, // ownershipTwo
            ownershipTwoRelative, // ownershipTwoRelative
            shipBusiness, // shipBusiness
            shipBusinessRelative, // shipBusinessRelative
            shipInspection, // shipInspection
            shipInspectionRelative, // shipInspectionRelative
            shipLength, // shipLength
            shipName, // shipName
            shipType, // shipType
            shipTypeEncode, // shipTypeEncode
            shipWidth, // shipWidth
            typeDepth, // typeDepth
            mmsi, // mmsi
            mmsiFile, // mmsiFile
            mmsiFileRelative, // mmsiFileRelative
            shipBusinessBack, // shipBusinessBack
            shipBusinessBackRelative, // shipBusinessBackRelative
            shipBusinessCover, // shipBusinessCover
            shipBusinessCoverRelative, // shipBusinessCoverRelative
            shipInspectionBack, // shipInspectionBack
            shipInspectionBackRelative, // shipInspectionBackRelative
            shipInspectionCover, // shipInspectionCover
            shipInspectionCoverRelative, // shipInspectionCoverRelative
            minSafe, // minSafe
            minSafeRelative, // minSafeRelative
            crewOne, // crewOne
            crewOneRelative, // crewOneRelative
            crewTwo, // crewTwo
            crewTwoRelative, // crewTwoRelative
            crewThree, // crewThree
            crewThreeRelative, // crewThreeRelative
            referenceCarryA, // referenceCarryA
            referenceCarryB, // referenceCarryB
            realNameState, // realNameState
            signAgreementState, // signAgreementState
            driverId, // driverId
            carNo, // carNo
            completeTotalCount, // completeTotalCount
            totalIncome, // totalIncome
            payCodeState, // payCodeState
            priceSum, // priceSum
            forecastFreight, // forecastFreight
            ponitWaitPay, // ponitWaitPay
            roleNum, // roleNum
            captainName, // captainName
            registeredType, // registeredType
            driverIdentityId, // driverIdentityId
            bindingState, // bindingState
            currencyWalletBalance, // currencyWalletBalance
            customerServiceSystemUserId, // customerServiceSystemUserId
            customerServiceSystemNickName, // customerServiceSystemNickName
            isExpired, // isExpired
            toReviewed, // toReviewed
            wechatInfo // wechatInfo
        );
        // The entity is built entirely from this row, and no earlier object is consulted. The
        // refill overload below differs: it writes into an entity the caller already holds.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, com.tordaro.shipowner.module.user.entity.DriverUserInfo entity, int offset) {
        // Refills an existing entity from the row instead of allocating a new one. Every field is
        // assigned, so a NULL column clears whatever value the entity held before, and nothing
        // survives from its old state. The offset rule is the same as in readEntity(Cursor, int).
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // worker is read from offset + 1, the same index readEntity(Cursor, int) uses, and passed
        // to its setter. The setters run in column order and end with setWechatInfo at offset +
        // 88.
        entity.setWorker(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadRelativeUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdCardFontUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdCardFontRelativeUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdCardBackUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIdCardBackRelativeUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdCardHandUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIdCardHandRelativeUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIdCardNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDriveLicenseDupUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDriveLicenseDupRelativeUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // setAuthState takes offset + 14. A NULL cell makes the field null even if the entity held
        // a state before, because the value is assigned unconditionally.
        entity.setAuthState(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShipOnSiteUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setShipOnSiteUrlRelative(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAgreement(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAgreementCardBack(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAgreementCardBackRelative(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAgreementCardPositive(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAgreementCardPositiveRelative(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAgreementRelative(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCockpitPosition(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDeadWeight(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDraft(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setNationalityCover(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setNationalityCoverRelative(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNationalityOne(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setNationalityOneRelative(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOwnershipCover(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOwnershipCoverRelative(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOwnershipOne(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setOwnershipOneRelative(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOwnershipTwo(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setOwnershipTwoRelative(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setShipBusiness(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setShipBusinessRelative(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setShipInspection(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setShipInspectionRelative(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setShipLength(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // setShipName takes offset + 42, the same index as the constructor path. A mismatch
        // between the two readers would make a refreshed entity differ from a freshly loaded one
        // for the same row.
        entity.setShipName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setShipType(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setShipTypeEncode(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setShipWidth(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setTypeDepth(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setMmsi(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setMmsiFile(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setMmsiFileRelative(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setShipBusinessBack(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setShipBusinessBackRelative(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setShipBusinessCover(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setShipBusinessCoverRelative(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setShipInspectionBack(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setShipInspectionBackRelative(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setShipInspectionCover(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setShipInspectionCoverRelative(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setMinSafe(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setMinSafeRelative(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setCrewOne(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setCrewOneRelative(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setCrewTwo(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setCrewTwoRelative(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setCrewThree(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setCrewThreeRelative(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setReferenceCarryA(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setReferenceCarryB(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setRealNameState(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setSignAgreementState(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        // setDriverId takes offset + 70. As with every setter here, the old driverId on the entity
        // is discarded, whether the cell holds text or NULL.
        entity.setDriverId(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setCarNo(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setCompleteTotalCount(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setTotalIncome(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setPayCodeState(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setPriceSum(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setForecastFreight(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        // setPonitWaitPay reads offset + 77 and keeps the same spelling used for the column
        // PONIT_WAIT_PAY and the getter in bindValues.
        entity.setPonitWaitPay(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setRoleNum(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setCaptainName(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setRegisteredType(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setDriverIdentityId(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setBindingState(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setCurrencyWalletBalance(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setCustomerServiceSystemUserId(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setCustomerServiceSystemNickName(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setIsExpired(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        // setToReviewed at offset + 87 is the last plain-string read. Only the converted
        // WechatInfo at offset + 88 follows.
        entity.setToReviewed(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        // A NULL WECHAT_INFO sets the field to null, replacing any earlier WechatInfo. A non-null
        // value goes through the converter's convertToEntityProperty, as in readEntity(Cursor, int).
        entity.setWechatInfo(cursor.isNull(offset + 88) ? null : wechatInfoConverter.convertToEntityProperty(cursor.getString(offset + 88)));
     }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, offset + 0, without building an entity. The value is the same
        // string readEntity would put into userName, and a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(com.tordaro.shipowner.module.user.entity.DriverUserInfo entity, long rowId) {
        // The primary key is the text userName set by the caller, not SQLite's rowid, so rowId is
        // ignored and the key is returned unchanged. Worked case: after inserting an entity with
        // userName "u1" that SQLite gave rowId 7, this returns "u1".
        return entity.getUserName();
    }

    /**
     * There is one entry per column. The first argument equals the column index in createTable and
     * the cursor index in both readEntity, before offset is added. The last argument is the column name
     * as written in createTable. Keep both in step with the table when adding a column.
     */
    public static class Properties {

        /**
         * Index 0 together with the true flag marks userName as the primary key. Every other entry
         * passes false, so this is the only key property, and its column name USER_NAME matches
         * the PRIMARY KEY column in createTable.
         */
        public final static Property userName = new Property(0, String.class, "userName", true, "USER_NAME");
        /**
         * Each column name is the field name in upper case, with an underscore before each capital
         * letter. worker gives WORKER here, headRelativeUrl gives HEAD_RELATIVE_URL, and
         * referenceCarryA gives REFERENCE_CARRY_A.
         */
        public final static Property worker = new Property(1, String.class, "worker", false, "WORKER");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property headUrl = new Property(3, String.class, "headUrl", false, "HEAD_URL");
        public final static Property headRelativeUrl = new Property(4, String.class, "headRelativeUrl", false, "HEAD_RELATIVE_URL");
        public final static Property idCardFontUrl = new Property(5, String.class, "idCardFontUrl", false, "ID_CARD_FONT_URL");
        public final static Property idCardFontRelativeUrl = new Property(6, String.class, "idCardFontRelativeUrl", false, "ID_CARD_FONT_RELATIVE_URL");
        public final static Property idCardBackUrl = new Property(7, String.class, "idCardBackUrl", false, "ID_CARD_BACK_URL");
        public final static Property idCardBackRelativeUrl = new Property(8, String.class, "idCardBackRelativeUrl", false, "ID_CARD_BACK_RELATIVE_URL");
        public final static Property idCardHandUrl = new Property(9, String.class, "idCardHandUrl", false, "ID_CARD_HAND_URL");
        public final static Property idCardHandRelativeUrl = new Property(10, String.class, "idCardHandRelativeUrl", false, "ID_CARD_HAND_RELATIVE_URL");
        public final static Property idCardNo = new Property(11, String.class, "idCardNo", false, "ID_CARD_NO");
        public final static Property driveLicenseDupUrl = new Property(12, String.class, "driveLicenseDupUrl", false, "DRIVE_LICENSE_DUP_URL");
        public final static Property driveLicenseDupRelativeUrl = new Property(13, String.class, "driveLicenseDupRelativeUrl", false, "DRIVE_LICENSE_DUP_RELATIVE_URL");
        /**
         * authState sits at index 14. Query conditions built on this property compare against the
         * text stored in AUTH_STATE, the same string bindValues wrote at parameter 15.
         */
        public final static Property authState = new Property(14, String.class, "authState", false, "AUTH_STATE");
        public final static Property remark = new Property(15, String.class, "remark", false, "REMARK");
        public final static Property shipOnSiteUrl = new Property(16, String.class, "shipOnSiteUrl", false, "SHIP_ON_SITE_URL");
        public final static Property shipOnSiteUrlRelative = new Property(17, String.class, "shipOnSiteUrlRelative", false, "SHIP_ON_SITE_URL_RELATIVE");
        public final static Property agreement = new Property(18, String.class, "agreement", false, "AGREEMENT");
        public final static Property agreementCardBack = new Property(19, String.class, "agreementCardBack", false, "AGREEMENT_CARD_BACK");
        public final static Property agreementCardBackRelative = new Property(20, String.class, "agreementCardBackRelative", false, "AGREEMENT_CARD_BACK_RELATIVE");
        public final static Property agreementCardPositive = new Property(21, String.class, "agreementCardPositive", false, "AGREEMENT_CARD_POSITIVE");
        public final static Property agreementCardPositiveRelative = new Property(22, String.class, "agreementCardPositiveRelative", false, "AGREEMENT_CARD_POSITIVE_RELATIVE");
        public final static Property agreementRelative = new Property(23, String.class, "agreementRelative", false, "AGREEMENT_RELATIVE");
        public final static Property cockpitPosition = new Property(24, String.class, "cockpitPosition", false, "COCKPIT_POSITION");
        /**
         * deadWeight is declared String.class, the same type as the entity field. Conditions such
         * as greater-than on it compare text, not numbers, in line with the TEXT column.
         */
        public final static Property deadWeight = new Property(25, String.class, "deadWeight", false, "DEAD_WEIGHT");
        public final static Property draft = new Property(26, String.class, "draft", false, "DRAFT");
        public final static Property nationalityCover = new Property(27, String.class, "nationalityCover", false, "NATIONALITY_COVER");
        public final static Property nationalityCoverRelative = new Property(28, String.class, "nationalityCoverRelative", false, "NATIONALITY_COVER_RELATIVE");
        public final static Property nationalityOne = new Property(29, String.class, "nationalityOne", false, "NATIONALITY_ONE");
        public final static Property nationalityOneRelative = new Property(30, String.class, "nationalityOneRelative", false, "NATIONALITY_ONE_RELATIVE");
        public final static Property ownershipCover = new Property(31, String.class, "ownershipCover", false, "OWNERSHIP_COVER");
        public final static Property ownershipCoverRelative = new Property(32, String.class, "ownershipCoverRelative", false, "OWNERSHIP_COVER_RELATIVE");
        public final static Property ownershipOne = new Property(33, String.class, "ownershipOne", false, "OWNERSHIP_ONE");
        public final static Property ownershipOneRelative = new Property(34, String.class, "ownershipOneRelative", false, "OWNERSHIP_ONE_RELATIVE");
        public final static Property ownershipTwo = new Property(35, String.class, "ownershipTwo", false, "OWNERSHIP_TWO");
        public final static Property ownershipTwoRelative = new Property(36, String.class, "ownershipTwoRelative", false, "OWNERSHIP_TWO_RELATIVE");
        public final static Property shipBusiness = new Property(37, String.class, "shipBusiness", false, "SHIP_BUSINESS");
        public final static Property shipBusinessRelative = new Property(38, String.class, "shipBusinessRelative", false, "SHIP_BUSINESS_RELATIVE");
        public final static Property shipInspection = new Property(39, String.class, "shipInspection", false, "SHIP_INSPECTION");
        public final static Property shipInspectionRelative = new Property(40, String.class, "shipInspectionRelative", false, "SHIP_INSPECTION_RELATIVE");
        public final static Property shipLength = new Property(41, String.class, "shipLength", false, "SHIP_LENGTH");
        public final static Property shipName = new Property(42, String.class, "shipName", false, "SHIP_NAME");
        public final static Property shipType = new Property(43, String.class, "shipType", false, "SHIP_TYPE");
        public final static Property shipTypeEncode = new Property(44, String.class, "shipTypeEncode", false, "SHIP_TYPE_ENCODE");
        public final static Property shipWidth = new Property(45, String.class, "shipWidth", false, "SHIP_WIDTH");
        public final static Property typeDepth = new Property(46, String.class, "typeDepth", false, "TYPE_DEPTH");
        /**
         * mmsi is index 47, between TYPE_DEPTH at 46 and MMSI_FILE at 48. This is the same
         * neighbourhood it has in createTable and in both bindValues.
         */
        public final static Property mmsi = new Property(47, String.class, "mmsi", false, "MMSI");
        public final static Property mmsiFile = new Property(48, String.class, "mmsiFile", false, "MMSI_FILE");
        public final static Property mmsiFileRelative = new Property(49, String.class, "mmsiFileRelative", false, "MMSI_FILE_RELATIVE");
        public final static Property shipBusinessBack = new Property(50, String.class, "shipBusinessBack", false, "SHIP_BUSINESS_BACK");
        public final static Property shipBusinessBackRelative = new Property(51, String.class, "shipBusinessBackRelative", false, "SHIP_BUSINESS_BACK_RELATIVE");
        public final static Property shipBusinessCover = new Property(52, String.class, "shipBusinessCover", false, "SHIP_BUSINESS_COVER");
        public final static Property shipBusinessCoverRelative = new Property(53, String.class, "shipBusinessCoverRelative", false, "SHIP_BUSINESS_COVER_RELATIVE");
        public final static Property shipInspectionBack = new Property(54, String.class, "shipInspectionBack", false, "SHIP_INSPECTION_BACK");
        public final static Property shipInspectionBackRelative = new Property(55, String.class, "shipInspectionBackRelative", false, "SHIP_INSPECTION_BACK_RELATIVE");
        public final static Property shipInspectionCover = new Property(56, String.class, "shipInspectionCover", false, "SHIP_INSPECTION_COVER");
        public final static Property shipInspectionCoverRelative = new Property(57, String.class, "shipInspectionCoverRelative", false, "SHIP_INSPECTION_COVER_RELATIVE");
        public final static Property minSafe = new Property(58, String.class, "minSafe", false, "MIN_SAFE");
        public final static Property minSafeRelative = new Property(59, String.class, "minSafeRelative", false, "MIN_SAFE_RELATIVE");
        public final static Property crewOne = new Property(60, String.class, "crewOne", false, "CREW_ONE");
        public final static Property crewOneRelative = new Property(61, String.class, "crewOneRelative", false, "CREW_ONE_RELATIVE");
        public final static Property crewTwo = new Property(62, String.class, "crewTwo", false, "CREW_TWO");
        public final static Property crewTwoRelative = new Property(63, String.class, "crewTwoRelative", false, "CREW_TWO_RELATIVE");
        public final static Property crewThree = new Property(64, String.class, "crewThree", false, "CREW_THREE");
        public final static Property crewThreeRelative = new Property(65, String.class, "crewThreeRelative", false, "CREW_THREE_RELATIVE");
        /**
         * referenceCarryA is index 66 and referenceCarryB is index 67. The single trailing capital
         * in each field name becomes _A or _B in the column name.
         */
        public final static Property referenceCarryA = new Property(66, String.class, "referenceCarryA", false, "REFERENCE_CARRY_A");
        public final static Property referenceCarryB = new Property(67, String.class, "referenceCarryB", false, "REFERENCE_CARRY_B");
        public final static Property realNameState = new Property(68, String.class, "realNameState", false, "REAL_NAME_STATE");
        public final static Property signAgreementState = new Property(69, String.class, "signAgreementState", false, "SIGN_AGREEMENT_STATE");
        /**
         * driverId is index 70. It is a plain non-key property, so lookups by driverId can return
         * several rows, unlike lookups by userName.
         */
        public final static Property driverId = new Property(70, String.class, "driverId", false, "DRIVER_ID");
        public final static Property carNo = new Property(71, String.class, "carNo", false, "CAR_NO");
        public final static Property completeTotalCount = new Property(72, String.class, "completeTotalCount", false, "COMPLETE_TOTAL_COUNT");
        public final static Property totalIncome = new Property(73, String.class, "totalIncome", false, "TOTAL_INCOME");
        public final static Property payCodeState = new Property(74, String.class, "payCodeState", false, "PAY_CODE_STATE");
        public final static Property priceSum = new Property(75, String.class, "priceSum", false, "PRICE_SUM");
        public final static Property forecastFreight = new Property(76, String.class, "forecastFreight", false, "FORECAST_FREIGHT");
        /**
         * ponitWaitPay is index 77, with column PONIT_WAIT_PAY. It follows the same spelling as
         * createTable, bindValues and readEntity.
         */
        public final static Property ponitWaitPay = new Property(77, String.class, "ponitWaitPay", false, "PONIT_WAIT_PAY");
        public final static Property roleNum = new Property(78, String.class, "roleNum", false, "ROLE_NUM");
        public final static Property captainName = new Property(79, String.class, "captainName", false, "CAPTAIN_NAME");
        public final static Property registeredType = new Property(80, String.class, "registeredType", false, "REGISTERED_TYPE");
        public final static Property driverIdentityId = new Property(81, String.class, "driverIdentityId", false, "DRIVER_IDENTITY_ID");
        public final static Property bindingState = new Property(82, String.class, "bindingState", false, "BINDING_STATE");
        public final static Property currencyWalletBalance = new Property(83, String.class, "currencyWalletBalance", false, "CURRENCY_WALLET_BALANCE");
        public final static Property customerServiceSystemUserId = new Property(84, String.class, "customerServiceSystemUserId", false, "CUSTOMER_SERVICE_SYSTEM_USER_ID");
        public final static Property customerServiceSystemNickName = new Property(85, String.class, "customerServiceSystemNickName", false, "CUSTOMER_SERVICE_SYSTEM_NICK_NAME");
        /**
         * isExpired is index 86 and holds text like every other column. Conditions on it must use
         * the exact strings the entity stores, not booleans.
         */
        public final static Property isExpired = new Property(86, String.class, "isExpired", false, "IS_EXPIRED");
        public final static Property toReviewed = new Property(87, String.class, "toReviewed", false, "TO_REVIEWED");
        /**
         * Declared with String.class, the type of the stored TEXT, while the entity field is a
         * WechatInfo. The conversion between the two happens only in the bindValues and readEntity
         * methods through wechatInfoConverter.
         */
        public final static Property wechatInfo = new Property(88, String.class, "wechatInfo", false, "WECHAT_INFO");
    }

}
