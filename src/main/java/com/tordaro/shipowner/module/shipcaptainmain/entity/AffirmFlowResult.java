/*
 * Serializable result record that carries account ids, a code, a flow id, a message and a success
 * flag. Its fields are read and written only through plain getters and setters, with no checks.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import java.io.Serializable;

public class AffirmFlowResult implements Serializable {
    private String accountId;
    private String agentAccountId;
    private String code;
    private String flowId;
    private String msg;
    /**
     * A primitive boolean starts as false, so a result whose flag was never set reads as
     * isSuccess() == false. The String fields read null until they are set.
     */
    private boolean success;

    public String getAccountId() {
        return accountId;
    }

    public String getAgentAccountId() {
        return agentAccountId;
    }

    public String getCode() {
        return code;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAgentAccountId(String agentAccountId) {
        this.agentAccountId = agentAccountId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
