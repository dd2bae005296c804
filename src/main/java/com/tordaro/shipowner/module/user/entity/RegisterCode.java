/*
 * Holds one validation code string on top of Commonbase, with a plain getter and setter that pass
 * null through.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class RegisterCode extends Commonbase implements Serializable {

    private String validateCode;

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
