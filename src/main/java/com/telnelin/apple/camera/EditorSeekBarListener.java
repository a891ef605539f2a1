/*
 * Seek bar handler that, while the editor's state is 1, blurs sampleBitmap by the current progress
 * through BlurHelper and animates the result into backgroundImage. Exceptions are printed, not
 * thrown.
 */
package com.telnelin.apple.camera;

import android.widget.SeekBar;

class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EditorActivity activity;
    EditorSeekBarListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
                        // Progress 0 is skipped, so BlurHelper only gets a positive amount;
                        // EditorToggleSeekBarListener sets state to 1.
                        if (progress > 0 && this.activity.state==1) {
                EditorActivity.animateImageSwap(this.activity.getApplicationContext(), this.activity.backgroundImage, BlurHelper.blur(this.activity.getApplicationContext(), this.activity.sampleBitmap, progress));

                }
                
        }
        catch (Exception e) {
            e.printStackTrace();
            }
        }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
