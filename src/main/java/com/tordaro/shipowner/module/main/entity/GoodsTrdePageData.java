/*
 * Wraps one page of GoodsTrdeItem results together with paging values: page, page size, max page,
 * total and times. The paging values are strings, so a caller must parse page and maxPage itself
 * to decide whether another page exists.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsTrdePageData extends Commonbase implements Serializable {
    private List<GoodsTrdeItem> items;
    /**
     * maxPage, page, pageSize and total are kept as text. For example, a comparison between "10"
     * and "9" must go through Integer.parseInt, because comparing the strings directly puts "10"
     * first.
     */
    private String maxPage;
    private String page;
    private String pageSize;
    private String times;
    private String total;

    /**
     * A null list gives a new empty ArrayList on each call, and that list is not kept, so writes
     * to it are lost. To callers, a missing list looks the same as an empty page.
     */
    public List<GoodsTrdeItem> getItems() {
        return this.items == null ? new ArrayList<>() : this.items;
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

    public void setMaxPage(String maxPage) {
        this.maxPage = maxPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
