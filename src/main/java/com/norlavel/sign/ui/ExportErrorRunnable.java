package com.norlavel.sign.ui;

import com.norlavel.sign.ToastUtil;

class ExportErrorRunnable implements Runnable
{
    final MultEditListener owner;

    ExportErrorRunnable(MultEditListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // Closes the dialog that EditorSetupRunnable set, if the export got that far, and tells
        // the user.
        if (owner.activity.progressDialog != null) {
            owner.activity.progressDialog.dismiss();
        }
        ToastUtil.showToast(owner.activity, "导出失败，请再次尝试");
    }
}
