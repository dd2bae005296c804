/*
 * Wraps one HashMap of String keys and values. The setter stores the reference it is given, so
 * later changes to that map show through getParams.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.HashMap;

public class SignCodeSerializableHasMap extends Commonbase implements Serializable {
    public HashMap<String, String> params;

    public SignCodeSerializableHasMap() {
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
