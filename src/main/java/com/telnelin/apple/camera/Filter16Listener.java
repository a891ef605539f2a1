/*
 * On click, hands ActivityCamera.applyFilter the I_XPROII filter from FilterApplier.createFilter,
 * with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 16: builds a new I_XPROII filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter16Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter16Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_XPROII));
	}
}
