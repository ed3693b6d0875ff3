/*
 * UI-thread task run when PracticeSubscriber's request fails: it shows a retry toast on the
 * practice activity and closes the dialog.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.ToastUtil;

class ExportFailureTask implements Runnable
{
    final PracticeSubscriber owner;

    ExportFailureTask(PracticeSubscriber owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        ToastUtil.showToast(owner.activity, "导出失败，请再次尝试");
        DialogUtils.dismissDialog();
    }
}
