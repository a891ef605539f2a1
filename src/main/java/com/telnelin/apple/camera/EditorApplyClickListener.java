/*
 * Click handler that applies the mask. It hides the sticker grid, background scroller, text panel
 * and seek bar. It then runs applyMask on sampleBitmap, keeps the result in currentBitmap, and
 * animates it into imageView.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorApplyClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorApplyClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerGrid.setVisibility(View.GONE);
        this.activity.backgroundScroll.setVisibility(View.GONE);
        this.activity.textLayout.setVisibility(View.GONE);
        this.activity.seekBar.setVisibility(View.GONE);
                this.activity.currentBitmap = this.activity.applyMask(this.activity.sampleBitmap);
                EditorActivity.animateImageSwap(this.activity.getApplicationContext(), this.activity.imageView, this.activity.currentBitmap);
                }
        }
