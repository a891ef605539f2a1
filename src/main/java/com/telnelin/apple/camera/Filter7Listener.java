/*
 * On click, hands ActivityCamera.applyFilter the I_LOMO filter from FilterApplier.createFilter,
 * with the activity as context; the listener holds only its activity.
 */
package com.telnelin.apple.camera;

import android.view.View;

/**
 * Filter button 7: builds a new I_LOMO filter on every tap. applyFilter keeps the current one if
 * it's the same class.
 */
class Filter7Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter7Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_LOMO));
	}
}
