/*
 * On click, hands ActivityCamera.applyFilter the I_SIERRA filter from FilterApplier.createFilter,
 * with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 11: builds a new I_SIERRA filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter11Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter11Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_SIERRA));
	}
}
