/*
 * On click, hands ActivityCamera.applyFilter the TECHNICOLOR filter from
 * FilterApplier.createFilter, with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 25: builds a new TECHNICOLOR filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter25Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter25Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.TECHNICOLOR));
	}
}
