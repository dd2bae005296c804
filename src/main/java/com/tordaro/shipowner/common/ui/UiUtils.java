package com.tordaro.shipowner.common.ui;

/**
 * 界面相关工具类
 */
public final class UiUtils {

}
