/*
 * Data holder for the payload of the crash-report upload response: a result code, its description
 * and a success flag, alongside whatever Commonbase adds.
 */
package com.tordaro.shipowner.module.startup.bean;

import com.tordaro.shipowner.common.data.network.Commonbase;

public class CrashBean extends Commonbase {
    private String resultCode;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * The startup activities decide success from getState(), not from this flag.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    private boolean success;
}
