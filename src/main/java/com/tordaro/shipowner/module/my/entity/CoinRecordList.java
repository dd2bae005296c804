/*
 * Holds a list of CoinRecord entries together with cursorId, cursorTranTime and hasNext.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;

public class CoinRecordList extends Commonbase implements Serializable {

    private String cursorId;
    private String cursorTranTime;
    /**
     * A boxed Boolean, so it is null when never set. Unboxing it in a condition would then throw a
     * NullPointerException.
     */
    private Boolean hasNext;
    private ArrayList<CoinRecord> dataList;

   public  String getCursorId() {
        return cursorId;
    }

   public  String getCursorTranTime() {
        return cursorTranTime;
    }

   public  ArrayList<CoinRecord> getDataList() {
        return dataList;
    }

   public  Boolean getHasNext() {
        return hasNext;
    }

   public  void setCursorId(String cursorId) {
        this.cursorId = cursorId;
    }

   public  void setCursorTranTime(String cursorTranTime) {
        this.cursorTranTime = cursorTranTime;
    }

   public  void setDataList(ArrayList<CoinRecord> dataList) {
        this.dataList = dataList;
    }

   public  void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }
}
