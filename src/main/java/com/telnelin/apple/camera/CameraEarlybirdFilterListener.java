package com.telnelin.apple.camera;

import android.view.View;

import com.telnelin.apple.camera.FilterApplier;
import com.telnelin.apple.camera.FilterType;

class CameraEarlybirdFilterListener implements View.OnClickListener {
    final ActivityCamera camera;
    CameraEarlybirdFilterListener(ActivityCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
                // Builds the I_EARLYBIRD preset against this activity and passes it to applyFilter
                // on each tap.
                jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter earlybirdFilter = FilterApplier.createFilter(this.camera, FilterType.I_EARLYBIRD);
                this.camera.applyFilter(earlybirdFilter);
        }
}
