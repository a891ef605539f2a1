/*
 * Flips the effect bar between GONE and VISIBLE on each click. Any state other than GONE,
 * INVISIBLE included, becomes GONE.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EffectBarToggleListener implements View.OnClickListener {
	final ActivityCamera activity;

	EffectBarToggleListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.effectBarLayout.getVisibility() == View.GONE) {
			activity.effectBarLayout.setVisibility(View.VISIBLE);
		} else {
			activity.effectBarLayout.setVisibility(View.GONE);
		}
	}
}
