/*
 * Holds an account summary as private string fields: registration type, balances and totals,
 * verification and signing states, linked driver details, credit limit, frozen balance and
 * payment-code state. Each field is reachable only through its getter and setter, which store and
 * return references with no checks. Amounts and counts are strings, so formatting and parsing rest
 * with callers. registeredType starts as an empty string, while every other field starts as null.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * Several field names match IdentityInfo (realNameState, authState, signAgreementState, name,
 * headUrl, driverId), but nothing here copies values between the two classes; each object is
 * filled separately.
 */
public class MerchantInfo extends Commonbase implements Serializable {

    // 注册方式
    private String registeredType = "";

    // 账户余额
    private String avaliableBalance;

    /**
     * Stored as text like the balance fields around it, with no parsing or range check.
     */
    private String ponitWaitPay;

    // 货源总金额
    private String priceSum;

    // 绑定状态
    private String bindingState;

    // 总订单数
    private String totalOrder;

    // 总收入
    private String totalIncome;

    // 是否实名认证
    private String realNameState;

    /**
     * Stored as a string despite its name; no numeric conversion happens here.
     */
    private String roleNum;

    // 是否备案
    private String authState;

    // 是否签约
    private String signAgreementState;

    // 司机信息
    private String captainName;
    /**
     * The driver details are five independent strings; setting driverId does not fill or clear the
     * others.
     */
    private String carNo;
    private String name;
    private String headUrl;
    private String driverId;
    private String driverIdentityId;

    // 信用额度
    private String creditLimit;

    // 冻结金额
    private String frozendBalance;

    // 是否设置支付密码
    private String payCodeState;

    public void setBindingState(String bindingState) {
        this.bindingState = bindingState;
    }

    public void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverIdentityId(String driverIdentityId) {
        this.driverIdentityId = driverIdentityId;
    }

    public void setFrozendBalance(String frozendBalance) {
        this.frozendBalance = frozendBalance;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayCodeState(String payCodeState) {
        this.payCodeState = payCodeState;
    }

    public void setPonitWaitPay(String ponitWaitPay) {
        this.ponitWaitPay = ponitWaitPay;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public void setRealNameState(String realNameState) {
        this.realNameState = realNameState;
    }

    /**
     * Passing null replaces the empty-string default, so getRegisteredType can return null
     * afterwards.
     */
    public void setRegisteredType(String registeredType) {
        this.registeredType = registeredType;
    }

    public void setRoleNum(String roleNum) {
        this.roleNum = roleNum;
    }

    public void setSignAgreementState(String signAgreementState) {
        this.signAgreementState = signAgreementState;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getAuthState() {
        return authState;
    }

    public String getAvaliableBalance() {
        return avaliableBalance;
    }

    public String getBindingState() {
        return bindingState;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverIdentityId() {
        return driverIdentityId;
    }

    public String getFrozendBalance() {
        return frozendBalance;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getPayCodeState() {
        return payCodeState;
    }

    public String getPonitWaitPay() {
        return ponitWaitPay;
    }

    public String getPriceSum() {
        return priceSum;
    }

    public String getRealNameState() {
        return realNameState;
    }

    public String getRegisteredType() {
        return registeredType;
    }

    public String getRoleNum() {
        return roleNum;
    }

    public String getSignAgreementState() {
        return signAgreementState;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    /**
     * The balance is stored as given; nothing compares it with the frozen balance or the credit
     * limit.
     */
    public void setAvaliableBalance(String avaliableBalance) {
        this.avaliableBalance = avaliableBalance;
    }
}
