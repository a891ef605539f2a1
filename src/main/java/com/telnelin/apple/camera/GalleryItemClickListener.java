/*
 * Gallery item click handler. If an interstitial ad is loaded, it shows the ad instead of opening
 * the item. Otherwise it opens the zoom dialog for the tapped position.
 */
package com.telnelin.apple.camera;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final MyCreation creation;
    GalleryItemClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.creation.interstitialAd.isLoaded()) {
                this.creation.interstitialAd.show();
        } else {
            this.creation.showZoomDialog(position);
        }
    }
    }
