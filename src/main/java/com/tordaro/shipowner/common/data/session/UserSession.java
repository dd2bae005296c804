/*
 * Gives access to the logged-in user's data through one process-wide instance built on the
 * application context. Its getters call DriverUserDb on every read and keep no copy of their own,
 * and it asks UserPrefs for role and login state. getIdentityInfo converts the stored
 * DriverUserInfo into IdentityInfo by writing it to JSON with Gson and reading it back, so only
 * fields whose JSON names match carry over. The several auth-state getters all return the same
 * value.
 */
package com.tordaro.shipowner.common.data.session;

import android.content.Context;

import com.google.gson.Gson;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.IdentityInfo;

import app.data.DriverUserDb;
import login.UserPrefs;

/**
 * 当前登录用户的会话信息,单例。数据来自本地保存的用户信息(DriverUserDb),每次读取都取最新保存的值。
 */
public class UserSession {
    public static UserSession instance;

    public final Context context;

    public UserSession(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls create just one instance; keeping the application
     * context rather than the caller's avoids holding on to an activity.
     */
    public static synchronized UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The context matters only on the first call; once the instance exists, the argument is
     * ignored.
     */
    public static IdentityInfo getUserInfo(Context context) {
        return getInstance(context).getUserInfo();
    }

    /**
     * 保存的用户信息;没有时为 null
     */
    public DriverUserInfo getDriverUserInfo() {
        return DriverUserDb.getInstance().loadDriverUserInfo();
    }

    /**
     * 用户的身份、船舶及证书信息(取自保存的用户信息);没有时为 null
     */
    public IdentityInfo getIdentityInfo() {
        DriverUserInfo info = getDriverUserInfo();
        if (info == null) {
            return null;
        }
        // Each call builds a new IdentityInfo from the stored data, so edits to the returned
        // object do not reach DriverUserDb.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(info), IdentityInfo.class);
    }

    public IdentityInfo getUserInfo() {
        return getIdentityInfo();
    }

    /**
     * Each check reloads the stored info and converts it again.
     */
    public boolean hasIdentityInfo() {
        return getIdentityInfo() != null;
    }

    /**
     * 认证状态: "0" 审核中,"1" 已认证,"2" 未通过;没有用户信息时为 null
     */
    public String getAuthState() {
        DriverUserInfo info = getDriverUserInfo();
        return info == null ? null : info.getAuthState();
    }

    public String getAuthStatus() {
        return getAuthState();
    }

    public String getAccountStatus() {
        return getAuthState();
    }

    public String getStatus() {
        return getAuthState();
    }

    public String getType() {
        return getAuthState();
    }

    /**
     * 用户角色,见 UserPrefs
     */
    public String getUserType() {
        return UserPrefs.getUserType();
    }

    public boolean isLogin() {
        return UserPrefs.isLoggedIn();
    }
}
