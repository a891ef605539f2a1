/*
 * Click handler that toggles the background scroller. When it is hidden, it is shown and the
 * sticker grid, text panel and seek bar are hidden, so only one panel is open. Otherwise it is
 * just hidden.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorToggleBackgroundScrollListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorToggleBackgroundScrollListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.activity.backgroundScroll.getVisibility() == View.GONE){
                        this.activity.backgroundScroll.setVisibility(View.VISIBLE);
                        this.activity.stickerGrid.setVisibility(View.GONE);
                        this.activity.textLayout.setVisibility(View.GONE);
                        this.activity.seekBar.setVisibility(View.GONE);
        }
        else{
                this.activity.backgroundScroll.setVisibility(View.GONE);
        }
    }
    }
