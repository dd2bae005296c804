/*
 * Holds one freight-rate rule: its id and name, plus reset, sourcegoodsPrice, weightPrice and
 * weightTolerate values, all as strings. RuleData carries a list of these with a total.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 描述: 运价规则
 */
public class Rule extends Commonbase implements Serializable{
    private String reset;
    private String ruleId;
    private String ruleName;
    /**
     * The prices and tolerance are text. Any calculation must parse them, and parsing a malformed
     * value throws NumberFormatException.
     */
    private String sourcegoodsPrice;
    private String weightPrice;
    private String weightTolerate;

    public String getReset() {
        return reset;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getSourcegoodsPrice() {
        return sourcegoodsPrice;
    }

    public String getWeightPrice() {
        return weightPrice;
    }

    public String getWeightTolerate() {
        return weightTolerate;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setSourcegoodsPrice(String sourcegoodsPrice) {
        this.sourcegoodsPrice = sourcegoodsPrice;
    }

    public void setWeightPrice(String weightPrice) {
        this.weightPrice = weightPrice;
    }

    public void setWeightTolerate(String weightTolerate) {
        this.weightTolerate = weightTolerate;
    }
}
