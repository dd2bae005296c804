/*
 * Response wrapper whose areaCash carries the AdministrativeAddress payload. fetchAddresses saves
 * nothing when areaCash is null.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 行政区域数据
 */
public class AdministrativeCash extends Commonbase implements Serializable {
    /**
     * Its own fixed serialization version, distinct from AdministrativeAddress's 717L.
     */
    public static final long serialVersionUID = 718L;
    private AdministrativeAddress areaCash;

    public AdministrativeAddress getAreaCash() {
        return areaCash;
    }

    public void setAreaCash(AdministrativeAddress areaCash) {
        this.areaCash = areaCash;
    }
}
