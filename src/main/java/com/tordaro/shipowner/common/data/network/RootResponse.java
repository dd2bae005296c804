/*
 * Holds the outer state code and info text of a server reply, changed only through the two
 * setters. getMessage returns info under another name, null included.
 */
package com.tordaro.shipowner.common.data.network;

/**
 * 服务端应答的外层字段: state 为结果码("success"、"error"、"unlogin"、"user_or_pwd_error"...),
 * info 为提示信息。TokenInterceptor 与 BaseCallback 只按这一层判断登录状态。
 */
public class RootResponse {

    /**
     * 结果码
     */
    private String state;

    /**
     * 提示信息
     */
    private String info;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMessage() {
        return getInfo();
    }
}
