/*
 * Holds a title and a click flag, both set by the constructor and changeable afterwards through
 * setters, plus whatever Commonbase carries.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

public class SmsPushListBean extends Commonbase {
    private String title;
    /**
     * Read through isClick() and written through setClick(); it has no default beyond the
     * constructor argument.
     */
    private boolean isClick;

    public SmsPushListBean(String title, boolean isClick) {
        this.title = title;
        this.isClick = isClick;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
