/*
 * Serializable value holder for a linked account's identifier, nickname, avatar, bind and
 * subscribe states and reminder settings, all kept as Strings. The getters never return null; they
 * substitute an empty string. The four is-methods turn the status and reminder strings into
 * booleans by comparing them with "1". Setters and the full constructor store whatever they get,
 * including null, so a null value only disappears when it is read back.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

/**
 * 微信信息
 */
public class WechatInfo implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 47L;

    /**
     * 微信unionId
     */
    private String unionId;

    /**
     * 微信昵称
     */
    private String nickname;

    /**
     * 微信头像
     */
    private String avatar;

    /**
     * 绑定状态: 1->已绑定
     */
    private String bindStatus;

    /**
     * 关注状态: 1->已关注
     */
    private String subscribeStatus;

    /**
     * 下次是否提醒bind
     */
    private String remindBind;

    /**
     * 最后一次提醒bind时间
     */
    private String lastRemindBindTime;

    /**
     * 下次是否提醒subscribe
     */
    private String remindSubscribe;

    /**
     * 最后一次提醒subscribe时间
     */
    private String lastRemindSubscribeTime;

    /**
     * Leaves every field null, yet each getter still reports an empty string, so a fresh instance
     * reads as all-empty and every is-method returns false.
     */
    public WechatInfo() {
    }

    /**
     * Arguments are stored as given and in this order. Every parameter is a String, so a swapped
     * pair still compiles and goes unnoticed.
     */
    public WechatInfo(String unionId, String nickname, String avatar, String bindStatus, String subscribeStatus, String remindBind, String lastRemindBindTime, String remindSubscribe, String lastRemindSubscribeTime) {
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.bindStatus = bindStatus;
        this.subscribeStatus = subscribeStatus;
        this.remindBind = remindBind;
        this.lastRemindBindTime = lastRemindBindTime;
        this.remindSubscribe = remindSubscribe;
        this.lastRemindSubscribeTime = lastRemindSubscribeTime;
    }

    /**
     * Each getter maps a null field to "" so callers can use equals or length without a null
     * check. An unset field and one explicitly set to "" cannot be told apart from outside.
     */
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getBindStatus() {
        return bindStatus == null ? "" : bindStatus;
    }

    public String getLastRemindBindTime() {
        return lastRemindBindTime == null ? "" : lastRemindBindTime;
    }

    public String getLastRemindSubscribeTime() {
        return lastRemindSubscribeTime == null ? "" : lastRemindSubscribeTime;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getRemindBind() {
        return remindBind == null ? "" : remindBind;
    }

    public String getRemindSubscribe() {
        return remindSubscribe == null ? "" : remindSubscribe;
    }

    public String getSubscribeStatus() {
        return subscribeStatus == null ? "" : subscribeStatus;
    }

    public String getUnionId() {
        return unionId == null ? "" : unionId;
    }

    /**
     * True only for the exact string "1". Null, "", "0", " 1" or "true" all give false. It reads
     * through the getter, so a null field cannot throw here.
     */
    public boolean isBindStatus() {
        return getBindStatus().equals("1");
    }

    /**
     * Same rule as isBindStatus: only "1" counts as set, so a stored "0" or a missing value both
     * mean no reminder.
     */
    public boolean isRemindBind() {
        return getRemindBind().equals("1");
    }

    public boolean isRemindSubscribe() {
        return getRemindSubscribe().equals("1");
    }

    public boolean isSubscribeStatus() {
        return getSubscribeStatus().equals("1");
    }

    /**
     * Setters accept null and do no validation; the getters hide null again as an empty string.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setLastRemindBindTime(String lastRemindBindTime) {
        this.lastRemindBindTime = lastRemindBindTime;
    }

    public void setLastRemindSubscribeTime(String lastRemindSubscribeTime) {
        this.lastRemindSubscribeTime = lastRemindSubscribeTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemindBind(String remindBind) {
        this.remindBind = remindBind;
    }

    public void setRemindSubscribe(String remindSubscribe) {
        this.remindSubscribe = remindSubscribe;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
