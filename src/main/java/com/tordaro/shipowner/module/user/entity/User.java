/*
 * Holds a user account record: session id, secret key, auth state, names, head image, login
 * account and password, remark and role number. Accessors pass values through unchanged, null
 * included, and LoginResult extends this class with no additions.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class User extends Commonbase implements Serializable {
    /**
     * authState, jsessionId and secretKey are public and can be read or changed without the
     * accessors; the other fields are private.
     */
    public String authState;
    public String jsessionId;
    public String secretKey;
    private String captainName;
    private String driverName;
    private String headUrl;
    private String loginAccount;
    private String loginName;
    private String passwd;
    private String remark;
    private String roleNum;

    /**
     * setSecretKey sits apart from the other setters but behaves the same way, storing the
     * argument as given.
     */
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getAuthState() {
        return authState;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * Returns the stored passwd as is, with no null mapping, unlike LoginBean.getPassword, which
     * turns null into "".
     */
    public String getPasswd() {
        return passwd;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * roleNum may be null here, while LoginBean.getRoleNum gives "" for null.
     */
    public String getRoleNum() {
        return roleNum;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }
}
