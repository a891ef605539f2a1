/*
 * Ad callback that shows the editor's interstitial ad as soon as it finishes loading and ignores a
 * failed load.
 */
package com.telnelin.apple.camera;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final EditorActivity activity;
    EditorAdListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
