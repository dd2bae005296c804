/*
 * Holds shared compile-time values: result status strings and numeric codes, the database file
 * name, a sentinel id, asset paths for the seed JSON files, a timestamp pattern, key strings and a
 * permission request code. The class is final and has only static fields, so values are read
 * directly as Constants.NAME.
 */
package com.tordaro.shipowner.common.utils;

public final class Constants {

    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_FAILED = "failed";

    public static final int CODE_OK = 0;
    public static final int HTTP_OK = 200;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_SERVER_ERROR = 500;

    public static final String DATABASE_NAME = "hdd1.db";

    /**
     * Sentinel for an absent id, held as a long so it compares directly with long ids.
     */
    public static final long NO_ID = -1;

    /**
     * options.json 资源文件路径
     */
    public static final String OPTIONS_FILE_PATH = "seed/options.json";
    /**
     * questions.json 资源文件路径
     */
    public static final String QUESTIONS_FILE_PATH = "seed/questions.json";

    /**
     * 时间格式
     */
    public static final String DATE_TIME_PATTERN = "yyyyMMdd_HHmmss";

    public static final String USER_AUTH_INFO = "USER_AUTH_INFO";

    public static final String SP_DOWNLOAD_PATH = "SP_DOWNLOAD_PATH";

    public static final int REQUEST_CODE_PERMISSION = 1103;
    public static final String OPEN_FILE_PERMISSION_SETTING = "OPEN_FILE_PERSSION_SETTING";
    /**
     * 版本更新提示的KEY
     */
    public static final String SERVICE_UPGRADE_ALERT = "Service_Is_Uppgrade_Alert";
    /**
     * 地址数据库版本的KEY
     */
    public static final String ADDRESS_DATABASE_VERSION = "address_database_version";
}
