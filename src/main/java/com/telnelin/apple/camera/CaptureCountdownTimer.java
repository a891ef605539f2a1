/*
 * Runs the timed capture: each tick writes the whole seconds left into the activity's timer text,
 * and the finish clears that text and takes the picture.
 */
package com.telnelin.apple.camera;

import android.os.CountDownTimer;

/**
 * Shows the seconds left in the countdown text, then takes the picture.
 */
class CaptureCountdownTimer extends CountDownTimer {
	final ActivityCamera activity;

	CaptureCountdownTimer(ActivityCamera activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Rounds up, so 2300 ms left shows 3 and exactly 2000 ms shows 2.
		activity.timerText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
	}

	@Override
	public void onFinish() {
		activity.timerText.setText("");
		// PictureTakenCallback is the JPEG callback; no shutter or raw callback is given.
		activity.cameraController.camera.takePicture(null, null, new PictureTakenCallback(activity));
	}
}
