package com.norlavel.sign;

import android.view.View;

import java.util.ArrayList;

class TransitionListener2 implements AppTransitionListener {
    final FragmentTransitionHelper transitionSet;
    final View view;
    final ArrayList views;

    @Override
    public void onTransitionStart(AppTransition b) {
        b.removeListener(this);
        b.addListener(this);
    }

    /**
     * Hides view and makes every entry in views visible. The entries must be Views, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onTransitionEnd(AppTransition b) {
        b.removeListener(this);
        view.setVisibility(View.GONE);
        int i;
        int len = this.views.size();
        for (i = 0; i < len; ++i) {
            ((View) this.views.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(AppTransition transition) {
    }

    @Override
    public void onTransitionPause(AppTransition transition) {
    }

    @Override
    public void onTransitionResume(AppTransition transition) {
    }

    TransitionListener2(FragmentTransitionHelper transitionSet, View view, ArrayList views) {
        this.transitionSet = transitionSet;
        this.view = view;
        this.views = views;
    }
}
