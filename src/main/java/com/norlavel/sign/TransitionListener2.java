/*
 * Transition listener that, when its transition ends, hides one view, makes each view in the list
 * visible, and unregisters itself.
 */
package com.norlavel.sign;

import android.view.View;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import java.util.ArrayList;

class TransitionListener2 implements Transition.TransitionListener {
    final FragmentTransitionSupport transitionSet;
    final View view;
    final ArrayList views;

    @Override
    public void onTransitionStart(Transition b) {
        // Removing before adding leaves exactly one registration of this listener on the
        // transition.
        b.removeListener(this);
        b.addListener(this);
    }

    @Override
    public void onTransitionEnd(Transition b) {
        // Unregisters first so this transition does not call the listener again.
        b.removeListener(this);
        view.setVisibility(View.GONE);
        int i;
        int len = this.views.size();
        // The list is raw, so each entry must be a View or the cast throws.
        for (i = 0; i < len; ++i) {
            ((View) this.views.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    TransitionListener2(FragmentTransitionSupport transitionSet, View view, ArrayList views) {
        this.transitionSet = transitionSet;
        this.view = view;
        this.views = views;
    }
}
