/*
 * Text view that scales itself up to pressedScale while pressed and back to normal on release,
 * animating X and Y together. Each state change cancels any running animator and starts a new one
 * from a fixed start value, so the scale jumps to 1.0 or pressedScale before animating. pressState
 * is set to 1 on each press and to 2 on the shrink, so repeated release calls after a shrink do
 * nothing until the next press.
 */
package com.norlavel.sign.imagepicker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PressedTextView extends AppCompatTextView {

	private AnimatorSet pressAnimator;
	/**
	 * Scale applied on both axes while pressed; 1.1 makes the view 10% larger.
	 */
	private float pressedScale = 1.1F;
	private int pressState = 1;

	public PressedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		if (isPressed()) {
			this.pressState = 1;
			if (this.pressAnimator == null) {
				this.pressAnimator = new AnimatorSet();
				// A 5 ms duration makes the scale change close to instant.
				this.pressAnimator.setDuration(5L);
			}
			if (this.pressAnimator.isRunning()) {
				this.pressAnimator.cancel();
			}
			this.pressAnimator = new AnimatorSet();
			this.pressAnimator.setDuration(5L);
			ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this,
					"scaleX", new float[] { 1.0F, this.pressedScale });
			ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this,
					"scaleY", new float[] { 1.0F, this.pressedScale });
			this.pressAnimator.play(scaleXAnimator).with(
					scaleYAnimator);
			this.pressAnimator.start();
		} else if (this.pressState == 1) {
			this.pressState = 2;
			if (this.pressAnimator == null) {
				this.pressAnimator = new AnimatorSet();
				this.pressAnimator.setDuration(5L);
			}
			if (this.pressAnimator.isRunning()) {
				this.pressAnimator.cancel();
			}
			this.pressAnimator = new AnimatorSet();
			this.pressAnimator.setDuration(5L);
			ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this,
					"scaleX", new float[] { this.pressedScale, 1.0F });
			ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this,
					"scaleY", new float[] { this.pressedScale, 1.0F });
			this.pressAnimator.play(scaleXAnimator).with(
					scaleYAnimator);
			this.pressAnimator.start();
		}
	}
}
