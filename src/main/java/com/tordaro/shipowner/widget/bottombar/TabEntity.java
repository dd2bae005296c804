/*
 * Data that BottomBar needs to build and repaint one tab.
 */
package com.tordaro.shipowner.widget.bottombar;

/**
 * 底部导航栏的一个标签
 */
public interface TabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    /**
     * 是否在图标右上角显示未读消息数
     */
    boolean isShowUnread();
}
