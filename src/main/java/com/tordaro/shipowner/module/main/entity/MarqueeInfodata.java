/*
 * Wraps the list of MarqueeInfo entries. Unlike the other list holders in this package, getInfos
 * returns null when no list was set, so callers must check for null.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class MarqueeInfodata extends Commonbase implements Serializable {
    private List<MarqueeInfo> infos;

    public List<MarqueeInfo> getInfos() {
        return this.infos;
    }

    public void setInfos(List<MarqueeInfo> list) {
        this.infos = list;
    }
}
