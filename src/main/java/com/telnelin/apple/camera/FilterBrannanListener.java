/*
 * Applies the I_BRANNAN filter from FilterApplier via applyFilter, which keeps the current filter
 * when the class is the same.
 */
package com.telnelin.apple.camera;

import android.view.View;

class FilterBrannanListener implements View.OnClickListener {
	final ActivityCamera activity;

	FilterBrannanListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_BRANNAN));
	}
}
