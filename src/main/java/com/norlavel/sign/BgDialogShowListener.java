package com.norlavel.sign;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * When the style sheet shows, hands the options from setOptions to the tabs whose views exist:
 * the colour tab lists the sign's colours first, and the brush tab shows its empty view or content
 * by the editable and draw-mode flags.
 */
class BgDialogShowListener implements DialogInterface.OnShowListener {
    final BgEditDialogFragment fragment;

    BgDialogShowListener(BgEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (!fragment.isAdded()) {
            return;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child.getView() == null) {
                continue;
            }
            if (child instanceof ColorPickerFragment2) {
                ((ColorPickerFragment2) child).setColors(fragment.selectedIds);
            } else if (child instanceof BrushSettingFragment) {
                ((BrushSettingFragment) child).updateVisibility(fragment.editable, fragment.cancelable);
            }
        }
    }
}
