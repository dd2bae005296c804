/*
 * Wraps one page of goods recommended for a ship line: the entries in recDirShipLineGoodsDTOList,
 * a total count and a reqSeq string, on top of Commonbase.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.util.List;

public class ShipLineRecGoodsList extends Commonbase {
    private List<ShipLineRecGoods> recDirShipLineGoodsDTOList;
    private String reqSeq;
    private int total;

    /**
     * Returns the stored list itself, null when never set, so callers need a null check before
     * iterating.
     */
    public List<ShipLineRecGoods> getRecDirShipLineGoodsDTOList() {
        return this.recDirShipLineGoodsDTOList;
    }

    public String getReqSeq() {
        return this.reqSeq;
    }

    public int getTotal() {
        return this.total;
    }

    public void setRecDirShipLineGoodsDTOList(List<ShipLineRecGoods> recDirShipLineGoodsDTOList) {
        this.recDirShipLineGoodsDTOList = recDirShipLineGoodsDTOList;
    }

    public void setReqSeq(String reqSeq) {
        this.reqSeq = reqSeq;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
