/*
 * Supplies the server address prefix, taken from a system property with a built-in default.
 */
package app.constants;

/**
 * 服务端地址配置
 */
public class ServerConfig {

    /**
     * 指定服务端地址的系统属性,如 -Dshipowner.baseUrl=http://127.0.0.1:8080
     */
    public static final String BASE_URL_PROPERTY = "shipowner.baseUrl";

    /**
     * 默认的服务端地址
     */
    public static final String DEFAULT_BASE_URL = "https://ship.platform.example";

    /**
     * 接口地址的前缀(不以 / 结尾)。ApiUrls 的常量在类加载时拼接,所以属性须在此之前设置。
     */
    public static String getBaseUrl() {
        // Read on each call, so a property set later changes later results.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
