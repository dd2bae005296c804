/*
 * Carries the cropped image path; path is public, so senders set it directly.
 */
package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

/**
 * 头像裁剪完成后发出的消息,path 为裁剪后图片的本地路径。
 */
public class UploadLogoEvent implements Serializable {

    public String path;

    public String getPath() {
        return path;
    }
}
