/*
 * Response body carrying the activity entries as an ArrayList of ActivityModel, which
 * CoinActivityAdapter.setData accepts as a List.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityList extends Commonbase implements Serializable {
    private ArrayList<ActivityModel> data;

    public ArrayList<ActivityModel> getData() {
        return data;
    }

    public void setData(ArrayList<ActivityModel> data) {
        this.data = data;
    }
}
