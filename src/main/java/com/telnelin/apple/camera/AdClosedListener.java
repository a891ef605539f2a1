/*
 * Loads a fresh interstitial each time the camera screen's ad closes, so a later back press can
 * show it.
 */
package com.telnelin.apple.camera;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final ActivityCamera activity;

	AdClosedListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
