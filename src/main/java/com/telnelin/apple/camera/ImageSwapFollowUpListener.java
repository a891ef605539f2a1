/*
 * Implements all three AnimationListener callbacks as empty bodies, so an animation that carries
 * this listener starts, ends and repeats without any further work.
 */
package com.telnelin.apple.camera;

import android.view.animation.Animation;

/**
 * Takes the swap animation's callbacks once the swap has run, and does nothing with them, so the
 * swap runs once.
 */
class ImageSwapFollowUpListener implements Animation.AnimationListener {
	final ImageSwapAnimationListener owner;

	ImageSwapFollowUpListener(ImageSwapAnimationListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
