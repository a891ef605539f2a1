/*
 * On click, hands ActivityCamera.applyFilter the I_RISE filter from FilterApplier.createFilter,
 * with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 10: builds a new I_RISE filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter10Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter10Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_RISE));
	}
}
