/*
 * Holds the version data a server reply describes. There are no setters, so whatever fills these
 * private fields writes them directly. Several getters are aliases: getDownloadUrl returns apkUrl,
 * getMessage returns title and getUpdateContent returns content. The update flags compare against
 * the string "1", so null, empty or any other value reads as false. PatchInfo applies the same
 * flag rule to a hot-fix patch, and getPatchInfo returns null if nothing set it.
 */
package com.tordaro.shipowner.common.data.network;

import java.io.Serializable;

/**
 * 版本信息:新版本的版本号、安装包地址、提示标题与内容,是否强制/提示更新,以及热修复补丁信息。
 * isForce、isPrompt 为 "1" 时分别表示强制更新、提示更新。
 */
public class VersionInfoResponse implements Serializable {

    /**
     * 版本名称,如 "2.3.1"
     */
    private String versionName;

    /**
     * 版本号,与本地 versionCode 比较
     */
    private String versionCode;

    /**
     * 安装包下载地址
     */
    private String apkUrl;

    /**
     * 提示标题
     */
    private String title;

    /**
     * 更新内容
     */
    private String content;

    /**
     * 强制更新:1->是
     */
    private String isForce;

    /**
     * 提示更新:1->是
     */
    private String isPrompt;

    /**
     * 热修复补丁
     */
    private PatchInfo patchInfo;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getDownloadUrl() {
        return getApkUrl();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return getTitle();
    }

    public String getContent() {
        return content;
    }

    public String getUpdateContent() {
        return getContent();
    }

    /**
     * Returns the raw flag string, while isForceUpdate turns the same field into a boolean.
     */
    public String getIsForce() {
        return isForce;
    }

    /**
     * "1" gives true; "0", "true", "" or null all give false.
     */
    public boolean isForceUpdate() {
        return "1".equals(isForce);
    }

    public boolean isPromptUpdate() {
        return "1".equals(isPrompt);
    }

    public PatchInfo getPatchInfo() {
        return patchInfo;
    }

    /**
     * 补丁信息
     */
    public static class PatchInfo implements Serializable {

        /**
         * 补丁版本
         */
        private String patchVersion;

        private String title;

        private String content;

        /**
         * 强制加载:1->是
         */
        private String isForce;

        /**
         * 提示加载:1->是
         */
        private String isPrompt;

        public String getPatchVersion() {
            return patchVersion;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Reads the patch's own isForce and isPrompt with the same "1" rule, independent of the
         * outer version flags.
         */
        public boolean isForceUpdate() {
            return "1".equals(isForce);
        }

        public boolean isPromptUpdate() {
            return "1".equals(isPrompt);
        }
    }
}
