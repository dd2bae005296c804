/*
 * Page of banners with a total count; getList never returns null and hands back a new empty
 * ArrayList when no list was set.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerListData extends Commonbase implements Serializable {

    private List<BannerList> list;
    private int total;

    public List<BannerList> getList() {
        // The fallback list is created fresh on each call, so items added to it are not stored.
        return list == null ? new ArrayList<BannerList>() : list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<BannerList> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
