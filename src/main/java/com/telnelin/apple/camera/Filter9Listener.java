/*
 * On click, hands ActivityCamera.applyFilter the I_NASHVILLE filter from
 * FilterApplier.createFilter, with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 9: builds a new I_NASHVILLE filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter9Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter9Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_NASHVILLE));
	}
}
