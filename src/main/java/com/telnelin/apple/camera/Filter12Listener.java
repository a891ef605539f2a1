/*
 * On click, hands ActivityCamera.applyFilter the I_SUTRO filter from FilterApplier.createFilter,
 * with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 12: builds a new I_SUTRO filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter12Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter12Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_SUTRO));
	}
}
