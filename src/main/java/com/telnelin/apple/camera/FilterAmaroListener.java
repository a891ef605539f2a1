/*
 * Applies the I_AMARO filter from FilterApplier through applyFilter. A repeat click on the same
 * filter class changes nothing.
 */
package com.telnelin.apple.camera;

import android.view.View;

class FilterAmaroListener implements View.OnClickListener {
	final ActivityCamera activity;

	FilterAmaroListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applyFilter(FilterApplier.createFilter(activity, FilterType.I_AMARO));
	}
}
