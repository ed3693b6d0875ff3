package com.norlavel.sign;

import android.view.ViewGroup;

/**
 * Scene stored as a tag on its scene root; runs its exit action when it is the current one.
 */
public class TransitionScene {

    private ViewGroup sceneRoot;
    private Runnable exitAction;

    /**
     * Runs the exit action if this scene is the current scene of its root.
     */
    public void exit() {
        // Only the scene stored in the root's tag runs its exit action, and a null exit action is
        // skipped, so a replaced scene exits silently.
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }

    /**
     * Gets the current scene set by setCurrentScene.
     */
    public static TransitionScene getCurrentScene(ViewGroup sceneRoot) {
        // Returns null when no scene has been stored on this root.
        return (TransitionScene) sceneRoot.getTag(androidx.transition.R.id.transition_current_scene);
    }

    /**
     * Set the current scene.
     */
    static void setCurrentScene(ViewGroup sceneRoot, TransitionScene scene) {
        sceneRoot.setTag(androidx.transition.R.id.transition_current_scene, scene);
    }

}
