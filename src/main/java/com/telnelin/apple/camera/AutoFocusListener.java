/*
 * Calls startCountdown on its activity for every autofocus result and ignores success, so a failed
 * focus still leads to the timed capture.
 */
package com.telnelin.apple.camera;

import android.hardware.Camera;

/**
 * Starts the capture countdown once focusing has ended.
 */
class AutoFocusListener implements Camera.AutoFocusCallback {
	final ActivityCamera activity;

	AutoFocusListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		activity.startCountdown();
	}
}
