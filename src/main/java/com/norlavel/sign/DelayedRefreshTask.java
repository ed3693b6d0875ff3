/*
 * Runnable that pushes the editor's current state into two pages of the editor's child pager. The
 * colour page at position 0 gets selectedIds, and the brush page at position 3 gets the editable
 * and cancelable flags; both pages are looked up by the pager's fragment tag scheme.
 */
package com.norlavel.sign;

import androidx.fragment.app.Fragment;

class DelayedRefreshTask implements Runnable {
    final BgDialogShowListener owner;

    DelayedRefreshTask(BgDialogShowListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // getChildFragmentManager throws once the fragment is no longer attached, so the task
        // returns early if the editor is not added.
        if (!owner.editor.isAdded()) {
            return;
        }
        try {
            Fragment page = owner.editor.getChildFragmentManager().findFragmentByTag("android:switcher:2131296799:0");
            if (page instanceof ColorPickerFragment2) {
                ((ColorPickerFragment2) page).setColors(owner.editor.selectedIds);
            }
            Fragment page2 = owner.editor.getChildFragmentManager().findFragmentByTag("android:switcher:2131296799:3");
            if (page2 instanceof BrushSettingFragment) {
                ((BrushSettingFragment) page2).updateVisibility(owner.editor.editable, owner.editor.cancelable);
            }
        } catch (Exception e) {
        }
    }
}
