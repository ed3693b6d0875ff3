/*
 * Starts a pending transition on its scene root at the next pre-draw, or tears it down if the root
 * detaches first. Both paths first remove both listeners, so each runs at most once. Both then
 * consult TransitionManager.pendingScenes and the shared map of running transitions keyed by scene
 * root.
 */
package com.norlavel.sign;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

class TransitionRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    Transition transition;
    ViewGroup sceneRoot;

    TransitionRunner(Transition transition, ViewGroup sceneRoot) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
    }

    private void removeListeners() {
        this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        this.sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        // A root that is no longer pending is skipped, and the frame still draws.
        if (!TransitionManager.pendingScenes.remove(this.sceneRoot)) {
            return true;
        }
        SimpleMap<ViewGroup, ArrayList<Transition>> runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList<Transition> currentTransitions = runningTransitions.get(this.sceneRoot);
        ArrayList<Transition> previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(this.sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // The transitions already running are copied before this one is added, so only those
            // older ones are ended below.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        currentTransitions.add(this.transition);
        this.transition.addListener(new TransitionEndListener(this, runningTransitions));
        // The new transition starts before the older ones end and runs its animators only after
        // they have ended.
        this.transition.start(this.sceneRoot, false);
        if (previousRunningTransitions != null) {
            Iterator<Transition> it = previousRunningTransitions.iterator();
            while (it.hasNext()) {
                Transition previousTransition = it.next();
                previousTransition.end(this.sceneRoot);
            }
        }
        this.transition.runAnimators(this.sceneRoot);
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListeners();
        TransitionManager.pendingScenes.remove(this.sceneRoot);
        // Detaching ends every transition listed for the root, then cancels this runner's
        // transition.
        ArrayList<Transition> currentTransitions = TransitionManager.getRunningTransitions().get(this.sceneRoot);
        if (currentTransitions != null && currentTransitions.size() > 0) {
            Iterator<Transition> it = currentTransitions.iterator();
            while (it.hasNext()) {
                Transition t = it.next();
                t.end(this.sceneRoot);
            }
        }
        this.transition.cancel(true);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }
}
