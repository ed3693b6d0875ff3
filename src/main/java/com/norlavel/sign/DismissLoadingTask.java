package com.norlavel.sign;

/**
 * Closes the shared loading dialog and forgets it; posted to the main thread by dismissDialog.
 */
class DismissLoadingTask implements Runnable {
    @Override
    public void run() {
        LoadingDialogFragment dialog = DialogUtils.loadingDialog;
        DialogUtils.loadingDialog = null;
        if (dialog != null) {
            try {
                dialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }
    }
}
