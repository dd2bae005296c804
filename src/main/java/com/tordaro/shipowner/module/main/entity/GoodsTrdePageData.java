package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of trade items. The paging counters are Strings, so callers parse them and must cope
 * with null or non-numeric text.
 */
public class GoodsTrdePageData extends Commonbase implements Serializable {
    private List<GoodsTrdeItem> items;
    private String maxPage;
    private String page;
    private String pageSize;
    private String times;
    private String total;

    /**
     * Never null. An absent list gives a fresh empty list that is not kept, so adding to it
     * changes nothing here.
     */
    public List<GoodsTrdeItem> getItems() {
        List<GoodsTrdeItem> list = this.items;
        return list == null ? new ArrayList<>() : list;
    }

    public String getMaxPage() {
        return this.maxPage;
    }

    public String getPage() {
        return this.page;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getTimes() {
        return this.times;
    }

    public String getTotal() {
        return this.total;
    }

    public void setItems(List<GoodsTrdeItem> list) {
        this.items = list;
    }

    public void setMaxPage(String str) {
        this.maxPage = str;
    }

    public void setPage(String str) {
        this.page = str;
    }

    public void setPageSize(String str) {
        this.pageSize = str;
    }

    public void setTimes(String str) {
        this.times = str;
    }

    public void setTotal(String str) {
        this.total = str;
    }
}
