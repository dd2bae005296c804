package com.tordaro.shipowner.module.user.entity;

import c.m0_2;

import java.util.List;

import q6.h_2;

/**
 * Listens for the result of the storage permission request made below API 30.
 */
public class PermissionCallback implements h_2 {

    public final UpdateHandler handler;
    public final String apkUrl;

    public PermissionCallback(final UpdateHandler handler, final String apkUrl) {
        this.handler = handler;
        this.apkUrl = apkUrl;
    }

    // 权限被拒绝
    @Override
    public void a(@m0_2 List<String> permissions, boolean never) {
        if (handler.callback != null) {
            handler.callback.onUpdateCancelled();
        }
    }

    // 权限已授予
    @Override
    public void b(@m0_2 List<String> permissions, boolean all) {
        // On a partial grant this returns without downloading and without telling the callback.
        if (!all) {
            return;
        }
        CheckAppUpdate.startDownload(handler.owner, handler.versionCode, apkUrl);
    }
}
