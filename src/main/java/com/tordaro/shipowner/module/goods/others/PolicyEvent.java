/*
 * Carries the policy dialog's result over EventBus: type 1 when the user agreed, 0 when the user
 * declined.
 */
package com.tordaro.shipowner.module.goods.others;

import java.io.Serializable;

public class PolicyEvent implements Serializable {
    public int type;

    public PolicyEvent(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
