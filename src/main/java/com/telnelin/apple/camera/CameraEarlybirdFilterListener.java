/*
 * Click handler that asks FilterApplier to build the I_EARLYBIRD filter for the camera activity
 * and passes it to applyFilter.
 */
package com.telnelin.apple.camera;

import android.view.View;

class CameraEarlybirdFilterListener implements View.OnClickListener {
    final ActivityCamera activity;
    CameraEarlybirdFilterListener(ActivityCamera activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                this.activity.applyFilter(FilterApplier.createFilter(this.activity, FilterType.I_EARLYBIRD));
        }
}
