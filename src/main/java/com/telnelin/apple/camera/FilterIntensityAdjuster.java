/*
 * Wraps one filter and maps seek bar progress to its intensity, so 40 becomes 0.4; a filter that
 * is not a colour matrix filter ignores adjust.
 */
package com.telnelin.apple.camera;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Turns the seek bar's 0 to 100 into the filter's intensity, from none of the look to all of it.
 */
class FilterIntensityAdjuster {
	private final GPUImageFilter filter;

	FilterIntensityAdjuster(GPUImageFilter filter) {
		this.filter = filter;
	}

	void adjust(int progress) {
		if (filter instanceof GPUImageColorMatrixFilter) {
			((GPUImageColorMatrixFilter) filter).setIntensity(progress / 100f);
		}
	}
}
