/*
 * Schedules submenu changes as the pointer moves over popup menu items, posting work on the
 * owner's handler with each menu as the message token so that pending work for a menu can be
 * cancelled.
 */
package com.norlavel.sign;

import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

class SubmenuHoverListener implements MenuHoverCallback {

    final SubmenuPopup owner;

    SubmenuHoverListener(SubmenuPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onMenuItemHoverExit(MenuBuilder menu, MenuItem item) {
        // Cancels only the work posted with this menu as token, so a delayed action for a menu the
        // pointer has left does not run.
        owner.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onMenuItemSelected(final MenuBuilder newMenu, MenuItem item) {
        // A new selection cancels every pending action for all menus, so only the latest hover is
        // acted on.
        owner.handler.removeCallbacksAndMessages(null);
        int menuIndex = -1;
        for (int i = 0, size = owner.showingMenus.size(); i < size; i++) {
            if (newMenu == owner.showingMenus.get(i).menu) {
                menuIndex = i;
                break;
            }
        }

        // Menus not among those currently shown are ignored.
        if (menuIndex == -1) {
            return;
        }

        // The level just after the hovered menu, or null when the hovered menu is the deepest one
        // shown.
        final MenuLevel nextItem =
                (menuIndex + 1 < owner.showingMenus.size()) ? owner.showingMenus.get(menuIndex + 1) : null;

        Runnable runnable =
                new SubmenuHoverAction(this, nextItem, item, newMenu);

        final long uptimeMillis = SystemClock.uptimeMillis();
        // The action runs 200 ms later, and newMenu as token lets a hover exit on that menu cancel
        // it first.
        owner.handler.postAtTime(runnable, newMenu, uptimeMillis + 200);
    }
}
