/*
 * Mutable model for one home quick entry. Its count can be set from an int or from server text,
 * and the String overload parses the text and hands the result to the int setter, so both paths
 * store the value the same way.
 */
package com.tordaro.shipowner.module.main.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 首页快捷入口: type 为入口序号(也是运单标签的位置),name 为显示名称,icon 为图标资源,count 为角标数量。
 */
public class ShortEntry implements Serializable {
    private int type;
    private String name;
    private int icon;
    private int count;

    public ShortEntry(int type, String name, int icon, int count) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 服务端的数量是文字;空或不是整数时记为 0
     */
    public void setCount(String count) {
        // Examples: " 12 " gives 12, "abc" or "" gives 0, "-3" is stored as -3, and "99999999999"
        // overflows int, throws NumberFormatException and gives 0.
        int value = 0;
        if (!TextUtils.isEmpty(count)) {
            try {
                value = Integer.parseInt(count.trim());
            } catch (NumberFormatException e) {
                value = 0;
            }
        }
        setCount(value);
    }
}
