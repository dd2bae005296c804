/*
 * Response body extending Commonbase with one contractPath string; the getter returns null when
 * the path was never set.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class CotractkInfo extends Commonbase implements Serializable {

    private String contractPath;

    public String getContractPath() {
        return contractPath;
    }

    public void setContractPath(String contractPath) {
        this.contractPath = contractPath;
    }
}
