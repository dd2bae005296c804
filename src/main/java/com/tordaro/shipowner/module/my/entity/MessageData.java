/*
 * Wraps a list of Info messages. The field is public and is also reachable through the getter and
 * setter.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class MessageData extends Commonbase implements Serializable {

    public  List<Info> infoList;

    public  List<Info> getInfoList() {
        return infoList;
    }

    public  void setInfoList(List<Info> infoList) {
        this.infoList = infoList;
    }
}
