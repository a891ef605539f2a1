package com.telnelin.apple.camera;

import android.view.View;

import com.telnelin.apple.camera.FilterApplier;
import com.telnelin.apple.camera.FilterType;

class CameraHefeFilterListener implements View.OnClickListener {
    final ActivityCamera camera;
    CameraHefeFilterListener(ActivityCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
                // Builds the I_HEFE preset against this activity and passes it to applyFilter on
                // each tap.
                jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter hefeFilter = FilterApplier.createFilter(this.camera, FilterType.I_HEFE);
                this.camera.applyFilter(hefeFilter);
        }
}
