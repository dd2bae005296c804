/*
 * Serializable holder of one ship-trade listing with getters only, and no setters or constructor.
 * getTag and getNum are second names for tradeTypeName and tonnage, so views can bind either name.
 * getPhotos is the only getter that replaces a null value.
 */
package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 船舶交易列表里的一条信息。所有字段都是原样收到的字符串,价格也不做解析。
 * state 是发布状态的文字(如"已发布"),不是应答结果,所以本类不继承 Commonbase。
 */
public class ShipTrdeItem implements Serializable {
    private String id;
    // 标题
    private String name;
    // 交易类型编码,如 pub_tradeing_freighter.trade_type.0
    private String tradeType;
    // 交易类型名称
    private String tradeTypeName;
    // 发布日期 yyyy-MM-dd
    private String date;
    // 船型/规格
    private String sku;
    // 吨位
    private String tonnage;
    private String price;
    // 价格单位
    private String unit;
    // 发布状态
    private String state;
    private List<ShipTrdeItemPhoto> photos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    /**
     * Same value as getTradeTypeName, so a missing type name gives null here too.
     */
    public String getTag() {
        return getTradeTypeName();
    }

    public String getDate() {
        return date;
    }

    public String getSku() {
        return sku;
    }

    public String getTonnage() {
        return tonnage;
    }

    /**
     * Returns the tonnage text as received, with no number parsing.
     */
    public String getNum() {
        return getTonnage();
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getState() {
        return state;
    }

    /**
     * Never returns null. A missing list yields a new empty list that is not stored.
     */
    public List<ShipTrdeItemPhoto> getPhotos() {
        // The empty list is not stored, so photos added to it are lost; adding through this getter
        // changes the item only when a list was present.
        return this.photos == null ? new ArrayList<>() : this.photos;
    }
}
