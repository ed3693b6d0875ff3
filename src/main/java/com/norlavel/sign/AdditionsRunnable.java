package com.norlavel.sign;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

/**
 * Starts a scheduled batch of additions, then drops the batch from
 * FadeTranslateItemAnimator.changesList (the list that holds added-holder batches).
 */
class AdditionsRunnable implements Runnable {
    final FadeTranslateItemAnimator owner;
    final ArrayList<ViewHolder> additions;

    AdditionsRunnable(FadeTranslateItemAnimator owner, ArrayList<ViewHolder> additions) {
        this.owner = owner;
        this.additions = additions;
    }

    @Override
    public void run() {
        for (ViewHolder holder : additions) {
            owner.startAddAnimation(holder);
        }
        additions.clear();
        owner.changesList.remove(additions);
    }
}
