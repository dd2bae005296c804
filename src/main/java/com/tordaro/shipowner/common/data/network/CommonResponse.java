/*
 * Wraps every response: the state and message from RootResponse, plus data, optional version info
 * and the echoed request id. Success depends only on the state. The many boolean and getter
 * aliases each return isSuccess, its negation, or the request id.
 */
package com.tordaro.shipowner.common.data.network;

/**
 * 所有接口应答的统一格式: state、info、data,以及版本信息和回传的请求标识。
 * state 为 "success" 时表示请求成功;请求标识是请求参数 clientRequestId 的原值,用于丢弃过期的应答。
 *
 * @param <T> data 的类型
 */
public class CommonResponse<T> extends RootResponse {

    public static final String STATE_SUCCESS = "success";

    /**
     * 微信授权码无效:授权码只能用一次,需重新授权
     */
    public static final String STATE_WX_INVALID_AUTH_CODE = "wx_invalid_auth_code";

    /**
     * 业务数据
     */
    private T data;

    /**
     * 版本升级/补丁信息,可为空
     */
    private VersionInfoResponse versionInfo;

    /**
     * 服务端回传的请求标识
     */
    private String clientRequestId;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True for any non-null data, whatever the state is.
     */
    public boolean hasData() {
        return data != null;
    }

    public VersionInfoResponse getVersionInfo() {
        return versionInfo;
    }

    public String getCode() {
        return getState();
    }

    public void setCode(String code) {
        setState(code);
    }

    public String getMsg() {
        return getMessage();
    }

    public boolean isSuccess() {
        // This is an exact, case-sensitive match. A null state is not success, so isError is then
        // true.
        return STATE_SUCCESS.equals(getState());
    }

    public boolean isOk() {
        return isSuccess();
    }

    /**
     * 授权码已失效,当前页面无法继续,应关闭
     */
    public boolean shouldFinish() {
        // Checked separately from success; a response with this state is also an error.
        return STATE_WX_INVALID_AUTH_CODE.equals(getState());
    }

    public boolean isError() {
        return !isSuccess();
    }

    public boolean isFailed() {
        return isError();
    }

    public boolean hasError() {
        return isError();
    }

    public boolean isFail() {
        return isError();
    }

    public boolean isFailure() {
        return isError();
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public String getRequestId() {
        return getClientRequestId();
    }

    public String getReqSeq() {
        return getClientRequestId();
    }

    /**
     * Like the other getters after it, this returns the echoed request id, just as
     * getClientRequestId does.
     */
    public String getTimestamp() {
        return getClientRequestId();
    }

    public String getTime() {
        return getClientRequestId();
    }

    public String getServerTime() {
        return getClientRequestId();
    }
}
