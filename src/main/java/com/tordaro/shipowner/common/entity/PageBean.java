/*
 * Serializable holder for one page of items of any type, with the current page number, the highest
 * page number and a page size. It only stores values: nothing checks that the page lies within
 * maxPage, or that the items list is non-null or matches the page size.
 */
package com.tordaro.shipowner.common.entity;

import java.io.Serializable;
import java.util.List;

public class PageBean<T> implements Serializable {
    private int    page;
    private int     maxPage;
    /**
     * Starts at 10 unless setPageSize replaces it; page and maxPage start at 0.
     */
    private int     pageSize = 10;
    private List<T> items;

    public List<T> getItems() {
        return items;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }


    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
