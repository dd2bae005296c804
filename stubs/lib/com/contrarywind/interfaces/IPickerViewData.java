// Stand-in for WheelView's picker-item interface (com.contrarywind:wheelview, not served): an item
// that gives the text a picker wheel shows for it. Implemented by DictData.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
