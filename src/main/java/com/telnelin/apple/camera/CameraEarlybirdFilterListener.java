package com.telnelin.apple.camera;

import android.view.View;

class CameraEarlybirdFilterListener implements View.OnClickListener {
    final ActivityCamera camera;
    CameraEarlybirdFilterListener(ActivityCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
                // Builds the I_EARLYBIRD preset against this activity and passes it to applyFilter
                // on each tap.
                this.camera.applyFilter(FilterApplier.createFilter(this.camera, FilterType.I_EARLYBIRD));
        }
}
