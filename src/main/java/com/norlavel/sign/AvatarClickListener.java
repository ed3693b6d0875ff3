package com.norlavel.sign;

import android.view.View;

/**
 * Drawer header avatar click: asks a signed-out user to sign in, otherwise shows the user info
 * dialog.
 */
class AvatarClickListener implements View.OnClickListener {
    final BaseDrawerActivity owner;

    AvatarClickListener(BaseDrawerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!PermissionUtil.hasPermissions(owner)) {
            DialogUtils.showDefaultSignIn(owner);
            return;
        }
        DialogUtils.showUserInfo(owner);
    }
}
