package com.telnelin.apple.camera;

import android.view.View;

class CameraHefeFilterListener implements View.OnClickListener {
    final ActivityCamera camera;
    CameraHefeFilterListener(ActivityCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
                // Builds the I_HEFE preset against this activity and passes it to applyFilter on
                // each tap.
                this.camera.applyFilter(FilterApplier.createFilter(this.camera, FilterType.I_HEFE));
        }
}
