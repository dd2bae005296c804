/*
 * Holds one region-data reply: the version the client asked with, the current version, and the
 * full Region list. AdministrativeRegionManager.saveAddresses replaces the local Region table with
 * nowData and then records nowVersion.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.db.model.Region;

import java.io.Serializable;
import java.util.List;

public class AdministrativeAddress implements Serializable {

    /**
     * Fixed value, so Java serialization keeps reading instances after fields change.
     */
    public static final long serialVersionUID = 717L;
    private String reqVersion;	//请求版本
    private String nowVersion;	//现在版本
    private List<Region> nowData;	//返回省市县列表

    public List<Region> getNowData() {
        return nowData;
    }

    public String getNowVersion() {
        return nowVersion;
    }

    public String getReqVersion() {
        return reqVersion;
    }

    public void setNowData(List<Region> nowData) {
        this.nowData = nowData;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }

    public void setReqVersion(String reqVersion) {
        this.reqVersion = reqVersion;
    }
}
