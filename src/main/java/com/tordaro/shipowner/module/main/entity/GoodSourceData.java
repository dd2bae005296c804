/*
 * A serializable Commonbase subclass that carries a list of GoodSource records along with a total
 * count, a sourceCode and a remark, all held as Strings and exposed through plain accessors.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class GoodSourceData extends Commonbase implements Serializable {

    private String total ;
    private List<GoodSource> sourceList;

    String sourceCode;
    String remark;

    public String getRemark() {
        return remark;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    /**
     * Returns the stored list as is, so it is null until it is set.
     */
    public List<GoodSource> getSourceList() {
        return sourceList;
    }

    public String getTotal() {
        return total;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setSourceList(List<GoodSource> sourceList) {
        this.sourceList = sourceList;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
