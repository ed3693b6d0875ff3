/*
 * Click listener that flips the owner's text source bold flag, then applies the new flag through
 * the owner's setBold.
 */
package com.norlavel.sign;

import android.view.View;

class SwitchToggleListener implements View.OnClickListener {
        final TextEditDialogFragment owner;

        SwitchToggleListener(TextEditDialogFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.textSource.setBold(!owner.textSource.isBold());
            owner.setBold(owner.textSource.isBold());
        }
    }
