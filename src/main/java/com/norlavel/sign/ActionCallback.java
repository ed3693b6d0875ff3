/*
 * Callback interface with a single onFinished method, signalling that an action has completed.
 */
package com.norlavel.sign;

public interface ActionCallback {
	public void onFinished();
}
