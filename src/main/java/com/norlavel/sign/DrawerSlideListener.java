package com.norlavel.sign;

import android.view.View;

/**
 * 抽屉栏监听事件
 */
class DrawerSlideListener implements DrawerCallback {
    final BaseDrawerActivity drawer;

    @Override
    public void onStateChanged(int newState) {
    }

    @Override
    public void onSlide(View drawerView, float slideOffset) {
    }

    /**
     * Refreshes the user view each time the drawer finishes opening; other events are ignored.
     */
    @Override
    public void onOpened(View drawerView) {
        drawer.updateUserView();
    }

    @Override
    public void onClosed(View drawerView) {
    }

    DrawerSlideListener(BaseDrawerActivity drawer) {
        this.drawer = drawer;
    }
}
