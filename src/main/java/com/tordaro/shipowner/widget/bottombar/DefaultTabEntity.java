/*
 * Plain TabEntity holding the title, the selected and unselected icon resource ids that BottomBar
 * passes to setImageResource, and whether that tab shows the unread badge; each getter returns its
 * field.
 */
package com.tordaro.shipowner.widget.bottombar;

public class DefaultTabEntity implements TabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public boolean showUnread;

    public DefaultTabEntity(String title, int selectedIcon, int unSelectedIcon, boolean showUnread) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.showUnread = showUnread;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public boolean isShowUnread() {
        return showUnread;
    }
}
