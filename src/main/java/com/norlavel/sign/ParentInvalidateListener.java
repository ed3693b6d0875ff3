/*
 * On each click, invalidates the parent of the owner's containerView so it is redrawn; that parent
 * must be a View for the cast to succeed.
 */
package com.norlavel.sign;

import android.view.View;

class ParentInvalidateListener implements OnViewClickListener {
    final /* synthetic */ WindowDecorActionBar owner;

    ParentInvalidateListener(WindowDecorActionBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((View) this.owner.containerView.getParent()).invalidate();
    }
}
