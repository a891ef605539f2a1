/*
 * Plays the shutter sound and starts the capture countdown on each click, without checking the
 * focus mode first.
 */
package com.telnelin.apple.camera;

import android.view.View;

class CaptureClickListener implements View.OnClickListener {
	final ActivityCamera activity;

	CaptureClickListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shutterSound.start();

		activity.startCountdown();
	}
}
