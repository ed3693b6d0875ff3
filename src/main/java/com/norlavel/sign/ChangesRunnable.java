package com.norlavel.sign;

import java.util.ArrayList;

/**
 * Starts a scheduled batch of changes, then drops the batch from
 * FadeTranslateItemAnimator.additionsList (the list that holds ChangeInfo batches).
 */
class ChangesRunnable implements Runnable {
    final FadeTranslateItemAnimator owner;
    final ArrayList<ChangeInfo> changes;

    ChangesRunnable(FadeTranslateItemAnimator owner, ArrayList<ChangeInfo> changes) {
        this.owner = owner;
        this.changes = changes;
    }

    @Override
    public void run() {
        for (ChangeInfo change : changes) {
            owner.startChangeAnimation(change);
        }
        changes.clear();
        owner.additionsList.remove(changes);
    }
}
