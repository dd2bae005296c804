/*
 * Carries a user's login details, role number and ship name, all set at once by the constructor.
 * Every getter except getName turns a null field into an empty string, so callers of those getters
 * never get null back.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

public class LoginBean extends Commonbase {
    /**
     * headUrl, password, name and userName are public, so reading them directly skips the
     * null-to-empty mapping that the getters apply.
     */
    public String headUrl;
    public String password;
    public String name;
    public String userName;
    private String roleNum;
    private String shipName;

    /**
     * Arguments are stored exactly as given, so a null stays null in the field until a getter maps
     * it.
     */
    public LoginBean(String userName, String password, String headUrl, String name, String roleNum, String shipName) {
        this.userName = userName;
        this.password = password;
        this.headUrl = headUrl;
        this.name = name;
        this.roleNum = roleNum;
        this.shipName = shipName;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    /**
     * Unlike the other getters, this one returns null when name is null.
     */
    public String getName() {
        return name;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getRoleNum() {
        return roleNum == null ? "" : roleNum;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
