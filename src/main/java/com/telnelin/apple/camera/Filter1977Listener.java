/*
 * Applies the I_1977 filter from FilterApplier through applyFilter, which ignores it if that
 * filter class is already set.
 */
package com.telnelin.apple.camera;

import android.view.View;

class Filter1977Listener implements View.OnClickListener {
	final ActivityCamera activity;

	Filter1977Listener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_1977));
	}
}
