package app.constants;

/**
 * H5 站点地址
 */
public class ServerUrls {

    /**
     * H5 站点根地址(以 / 结尾),页面路由跟在 "#/" 之后;与接口同在 ServerConfig 配置的主机上
     */
    public static String getSiteRootUrl() {
        return ServerConfig.getBaseUrl() + "/";
    }
}
