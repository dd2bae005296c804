/*
 * Holds one saved address as four strings exposed by getters only; with no setters or constructor,
 * each getter returns null unless the field was filled from outside the class.
 */
package com.tordaro.shipowner.module.address.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 常用地址: name 为地点名称,address 为地图选定的详细地址,contact、phone 为联系人及其电话。
 */
public class Address extends Commonbase implements Serializable {
    private String name;
    private String address;
    private String contact;
    private String phone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }
}
