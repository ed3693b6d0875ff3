/*
 * Click listener that flips the owner's text source corner mode, then passes the new value to the
 * owner's updateShadow.
 */
package com.norlavel.sign;

import android.view.View;

class OptionToggleListener implements View.OnClickListener {
        final TextEditorDialogFragment owner;

        OptionToggleListener(TextEditorDialogFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.textSource.setCornerMode(!owner.textSource.isCornerMode());
            owner.updateShadow(owner.textSource.isCornerMode());
        }
    }
