package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of ship trade items.
 */
public class ShipTrdePageData extends Commonbase implements Serializable {
    private List<ShipTrdeItem> list;

    /**
     * Never null. An absent list gives a fresh empty list that is not kept.
     */
    public List<ShipTrdeItem> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }
}
