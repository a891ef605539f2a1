/*
 * Steps the activity's timerEnabled and timerMode forward on each tap and writes the matching
 * delay into the timer text.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Each tap moves the timer on: off, mode 0, mode 1, mode 2, then off again. The countdown text
 * shows the chosen delay, as startCountdown uses it.
 */
class TimerToggleListener implements View.OnClickListener {
	/**
	 * Indexed by timerMode: mode 0 shows 5s, mode 1 shows 0s and mode 2 shows 3s.
	 */
	private static final int[] DELAY_SECONDS = { 5, 0, 3 };
	final ActivityCamera activity;

	TimerToggleListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!activity.timerEnabled) {
			activity.timerEnabled = true;
			activity.timerMode = 0;
		} else if (activity.timerMode < 2) {
			activity.timerMode++;
		} else {
			activity.timerEnabled = false;
		}
		activity.timerText.setText(activity.timerEnabled ? DELAY_SECONDS[activity.timerMode] + "s" : "");
	}
}
