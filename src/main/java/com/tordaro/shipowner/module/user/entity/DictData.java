/*
 * Dictionary entry pairing a label with a value. As a picker item it displays only the label,
 * while the value travels alongside it for the caller.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

import com.contrarywind.interfaces.IPickerViewData;

public class DictData implements Serializable, IPickerViewData {

    private String dictLabel;  // 字典标签

    private String dictValue; // 字典值

    public DictData() {
    }

    @Override
    public String getPickerViewText() {
        return dictLabel;
    }


    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
