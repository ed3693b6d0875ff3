package com.norlavel.sign;

import androidx.fragment.app.Fragment;

class DelayedRefreshTask implements Runnable {
    final EditorRefresher owner;

    DelayedRefreshTask(EditorRefresher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.editor.isAdded()) {
            return;
        }
        try {
            // Tags follow the pager adapter's switcher format, so these lookups rely on the pages
            // staying at positions 0 and 3.
            Fragment page = owner.editor.getChildFragmentManager().findFragmentByTag("android:switcher:2131296799:0");
            if (page instanceof ColorPickerFragment2) {
                ((ColorPickerFragment2) page).setColors(owner.editor.colors);
            }
            Fragment page2 = owner.editor.getChildFragmentManager().findFragmentByTag("android:switcher:2131296799:3");
            if (page2 instanceof BrushSettingFragment) {
                ((BrushSettingFragment) page2).updateVisibility(owner.editor.primaryVisible, owner.editor.secondaryVisible);
            }
        } catch (Exception e) {
        }
    }
}
