package com.telnelin.apple.camera;

import android.view.View;

import com.telnelin.apple.camera.FilterPresets.FilterApplier;
import com.telnelin.apple.camera.FilterPresets.FilterType;

class CameraEarlybirdFilterListener implements View.OnClickListener {
    final ActivityCamera camera;
    CameraEarlybirdFilterListener(ActivityCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
                // Builds the I_EARLYBIRD preset against this activity and passes it to applyFilter
                // on each tap.
                jp.co.cyberagent.android.gpuimage.ab earlybirdFilter = FilterApplier.apply(this.camera, FilterType.I_EARLYBIRD);
                this.camera.applyFilter(earlybirdFilter);
        }
}
