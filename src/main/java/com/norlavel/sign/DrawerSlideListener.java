/*
 * Acts only when the drawer finishes opening, asking the BaseDrawerActivity to refresh its user
 * view; state changes, sliding and closing are ignored.
 */
package com.norlavel.sign;

import android.view.View;

/**
 * 抽屉栏监听事件
 */
class DrawerSlideListener implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
    final BaseDrawerActivity drawer;

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        drawer.updateUserView();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    DrawerSlideListener(BaseDrawerActivity drawer) {
        this.drawer = drawer;
    }
}
