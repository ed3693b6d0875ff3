package com.norlavel.sign;

import android.view.View;

class ParentInvalidateListener implements OnViewClickListener {
    final /* synthetic */ bh2 owner;

    ParentInvalidateListener(bh2 owner) {
        this.owner = owner;
    }

    /**
     * Redraws the parent of the owner's e view, not the view itself.
     */
    @Override
    public void onClick(View view) {
        ((View) this.owner.e.getParent()).invalidate();
    }
}
