/*
 * Wraps a list of Rule entries with an int total. Both fields are public and also have accessors.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class RuleData extends Commonbase implements Serializable {

    /**
     * A primitive, so it is 0 when never set. It is stored apart from rules.size(), and this class
     * never compares the two.
     */
    public int total;
    public List<Rule> rules;
    public List<Rule> getRules() {
        return rules;
    }

    public int getTotal() {
        return total;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
