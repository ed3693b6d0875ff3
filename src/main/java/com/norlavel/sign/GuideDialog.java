/*
 * Builds a plain AlertDialog with a fixed title and a message that describes the erase, restore
 * and auto-remove tools.
 */
package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Explains the eraser's tools.
 */
public class GuideDialog extends DialogFragment {
    public static GuideDialog newInstance() {
        GuideDialog dialog = new GuideDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has a null listener, so tapping it only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle("使用说明")
                .setMessage("擦除：手指划过的区域变为透明\n修复：恢复原图\n自动：自动去除与背景相近的颜色，滑杆调节强度")
                .setPositiveButton("知道了", null)
                .create();
    }
}
