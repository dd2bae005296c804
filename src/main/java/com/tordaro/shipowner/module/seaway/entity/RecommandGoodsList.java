/*
 * Wraps one page of recommended goods: the entries in sgmRecDriGoodsDTOList, a total count and a
 * reqSeq string, on top of what Commonbase carries.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.util.List;

public class RecommandGoodsList extends Commonbase {
    private String reqSeq;
    private List<RecommandGoods> sgmRecDriGoodsDTOList;
    private int total;

    public String getReqSeq() {
        return reqSeq;
    }

    /**
     * Returns the stored list itself, so it is null when never set, and changes made through it
     * affect this object.
     */
    public List<RecommandGoods> getSgmRecDriGoodsDTOList() {
        return sgmRecDriGoodsDTOList;
    }

    public int getTotal() {
        return total;
    }

    public void setReqSeq(String reqSeq) {
        this.reqSeq = reqSeq;
    }

    public void setSgmRecDriGoodsDTOList(List<RecommandGoods> sgmRecDriGoodsDTOList) {
        this.sgmRecDriGoodsDTOList = sgmRecDriGoodsDTOList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
