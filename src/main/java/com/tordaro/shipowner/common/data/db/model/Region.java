/*
 * An administrative region with a code, a name and a list of sub-regions of the same type, nested
 * to any depth. ChildrenConverter turns that list into JSON text and back, so the whole tree below
 * a province fits in one column.
 */
package com.tordaro.shipowner.common.data.db.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/**
 * 行政区域(省、市、区县)。表中只存第一级(省),下级区域作为 children 以 JSON 存在同一行。
 */
public class Region implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 区域编码
     */
    private String code;

    /**
     * 区域名称
     */
    private String name;

    /**
     * 下级区域
     */
    private List<Region> children;

    public Region(String code, String name, List<Region> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    public Region() {
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Region> getChildren() {
        return this.children;
    }

    public void setChildren(List<Region> children) {
        this.children = children;
    }

    /**
     * 选择器按 toString 显示选项
     */
    @Override
    public String toString() {
        // If name is null, the displayed text is null as well.
        return this.name;
    }

    /**
     * children 与 CHILDREN 列(JSON 文本)之间的转换
     */
    public static class ChildrenConverter implements PropertyConverter<List<Region>, String> {

        @Override
        public List<Region> convertToEntityProperty(String databaseValue) {
            // A null column stays a null list rather than an empty one, so callers have to check
            // getChildren for null.
            if (databaseValue == null) {
                return null;
            }
            // The TypeToken keeps the element type, so Gson builds Region objects rather than
            // maps, including the nested children.
            return new Gson().fromJson(databaseValue, new TypeToken<List<Region>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<Region> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // Gson also serialises each child's own children, so the full sub-tree is written.
            return new Gson().toJson(entityProperty);
        }
    }
}
