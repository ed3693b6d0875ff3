package com.norlavel.sign.ui;

import com.norlavel.sign.ToastUtil;

class EditErrorRunnable implements Runnable {

    final EditCallback host;

    EditErrorRunnable(EditCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Closes the dialog that EditPlayRunnable stored, if the export got that far, and tells
        // the user.
        if (host.activity.signSubscription != null) {
            host.activity.signSubscription.dismiss();
        }
        ToastUtil.showToast(host.activity, "导出失败，请再次尝试");
    }
}
