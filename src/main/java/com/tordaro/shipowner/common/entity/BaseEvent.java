/*
 * Carries one EventBus message. Its public fields are set through the constructors or setters, and
 * any field not given keeps its default: code is 0, and data and params are null. getEventType,
 * getValue, getContent, getTarget and getMode are aliases over type, data and code, so each name
 * reads the same field.
 */
package com.tordaro.shipowner.common.entity;

import java.util.HashMap;

/**
 * EventBus 通用消息: type 为消息类型,data 为附带的文本(标签位置、选中项、进度、目标页面类名...),
 * code 为附带的整数(如关闭页面的方式),params 为附带的键值。
 */
public class BaseEvent {

    public EventType type;

    public String data;

    public int code;

    public HashMap<String, String> params;

    public BaseEvent() {
    }

    public BaseEvent(EventType type) {
        this.type = type;
    }

    public BaseEvent(EventType type, String data) {
        this.type = type;
        this.data = data;
    }

    public BaseEvent(EventType type, int code) {
        this.type = type;
        this.code = code;
    }

    public BaseEvent(EventType type, int code, String data) {
        this.type = type;
        this.code = code;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public EventType getEventType() {
        return getType();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * This overload stores the map in params and leaves data untouched. A bare null argument
     * matches both setData overloads and needs a cast.
     */
    public void setData(HashMap<String, String> params) {
        this.params = params;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String getValue() {
        return getData();
    }

    public void setValue(String value) {
        setData(value);
    }

    public String getContent() {
        return getData();
    }

    public String getTarget() {
        return getData();
    }

    public int getCode() {
        return code;
    }

    public int getMode() {
        return getCode();
    }
}
