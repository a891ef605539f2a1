/*
 * Ad callback that loads a new interstitial through MyCreation once the shown ad is closed, so
 * another ad is ready.
 */
package com.telnelin.apple.camera;

import com.google.android.gms.ads.AdListener;

class GalleryAdClosedListener extends AdListener {
    final MyCreation creation;
    GalleryAdClosedListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onAdClosed() {
                this.creation.loadInterstitialAd();
        }
}
