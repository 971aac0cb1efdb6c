// Stand-in for the FlowingDrawer library (com.mxn.soul.flowingdrawer_core): a plain DrawerLayout over its start drawer.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

public class FlowingDrawer extends DrawerLayout {
    public FlowingDrawer(Context context) {
        super(context);
    }

    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Mode 0 keeps the drawer shut and any other value just unlocks it, so this stub does not tell
     * the library's edge and full-screen touch modes apart.
     */
    public void setTouchMode(int mode) {
        setDrawerLockMode(mode == 0 ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_UNLOCKED);
    }

    /**
     * Opens a plain sliding drawer, without the library's flowing animation.
     */
    public void toggleMenu() {
        if (isMenuVisible())
            closeMenu();
        else
            openDrawer(GravityCompat.START);
    }

    public void closeMenu() {
        closeDrawer(GravityCompat.START);
    }

    public boolean isMenuVisible() {
        return isDrawerOpen(GravityCompat.START);
    }
}
