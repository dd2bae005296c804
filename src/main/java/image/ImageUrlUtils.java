/*
 * Turns image paths from the server into loadable URLs. Every public method here delegates to
 * formatUrl, so all of them give the same result for the same input.
 */
package image;

import android.text.TextUtils;

import app.constants.ServerConfig;

/**
 * 图片地址补全：完整地址原样返回，"//" 开头的补上 https:，其余相对路径接在服务器地址后
 */
public class ImageUrlUtils {

    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            // Null or empty input yields "" rather than the bare server address.
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        String base = ServerConfig.getBaseUrl();
        // These checks join base and path with exactly one slash: base "B/" with "/img/a.png"
        // gives "B/img/a.png", and base "B" with "img/a.png" also gives "B/img/a.png".
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        if (!base.endsWith("/") && !url.startsWith("/")) {
            return base + "/" + url;
        }
        return base + url;
    }

    public static String getFullUrl(String url) {
        return formatUrl(url);
    }

    public static String getImageUrl(String url) {
        return formatUrl(url);
    }

    public static String buildImageUrl(String url) {
        return formatUrl(url);
    }

    public static String convertUrl(String url) {
        return formatUrl(url);
    }

    public static String getThumbUrl(String url) {
        return formatUrl(url);
    }

    public static String getBigImageUrl(String url) {
        return formatUrl(url);
    }
}
