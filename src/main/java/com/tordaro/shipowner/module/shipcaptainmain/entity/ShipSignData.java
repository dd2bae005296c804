/*
 * Carries the String values tied to signing a contract: a contract code and url, an account id, a
 * flow id and a link kept in the field named singUrl. All fields are public, every getter and
 * setter reads or writes them directly with no checks, and unset values are null.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class ShipSignData extends Commonbase implements Serializable {
    public String contractCode, contractUrl, esiAccountId, flowId, singUrl;

    public ShipSignData() {
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getEsiAccountId() {
        return esiAccountId;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getSingUrl() {
        return singUrl;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setEsiAccountId(String esiAccountId) {
        this.esiAccountId = esiAccountId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setSingUrl(String singUrl) {
        this.singUrl = singUrl;
    }
}
