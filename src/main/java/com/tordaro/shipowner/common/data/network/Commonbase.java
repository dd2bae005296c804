/*
 * Holds the business result inside a response's data, a state code and a message. getStatus and
 * getCode return state, and getMsg returns message, under other names. isSuccess is true only for
 * the exact string "1", so a null or empty state counts as failure.
 */
package com.tordaro.shipowner.common.data.network;

import java.io.Serializable;

/**
 * 应答 data 的基类: state 为业务结果("1" 表示成功,其它值由各接口约定),message 为提示信息。
 */
public class Commonbase implements Serializable {

    public String state;

    public String message;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return getState();
    }

    public String getCode() {
        return getState();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return getMessage();
    }

    public boolean isSuccess() {
        return "1".equals(getState());
    }
}
