/*
 * Drawer click handler that does nothing else when the network is unavailable. With the network
 * up, a signed-out user sees the login dialog and the start drawer (8388611 is Gravity.START)
 * closes. A signed-in user gets refreshUserInfo(true).
 */
package com.norlavel.sign;

import android.view.View;

class DrawerClickListener implements View.OnClickListener {
    final BaseDrawerActivity owner;

    DrawerClickListener(BaseDrawerActivity baseDrawerActivity) {
        this.owner = baseDrawerActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isNetworkAvailable(this.owner, true)) {
            if (AccountManager.getUser(this.owner) == null) {
                DialogUtils.showLoginDialog(this.owner, true);
                this.owner.drawerLayout.closeDrawer(8388611);
                return;
            }
            this.owner.refreshUserInfo(true);
        }
    }
}
