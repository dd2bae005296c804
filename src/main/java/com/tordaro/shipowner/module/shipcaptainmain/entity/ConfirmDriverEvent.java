/*
 * Carries one driver id and a checked flag as a single serializable event value. The constructor
 * takes the flag first, and both public fields can also be changed directly, bypassing the
 * setters.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import java.io.Serializable;

/**
 * 消息事件，绑定船舶状态选中
 */
public class ConfirmDriverEvent implements Serializable {
    public String driverId;    // 司机id
    public boolean checked; // 是否选中，其他为未选中状态

    public ConfirmDriverEvent(boolean checked, String driverId) {
        this.checked = checked;
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

}
