/*
 * Wraps one page of Address entries; getList returns the stored list as is, which may be null.
 */
package com.tordaro.shipowner.module.address.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

/**
 * 一页常用地址
 */
public class AddressData extends Commonbase implements Serializable {
    private List<Address> list;

    public List<Address> getList() {
        return list;
    }
}
