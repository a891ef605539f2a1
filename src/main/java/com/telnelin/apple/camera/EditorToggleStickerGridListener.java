/*
 * Click handler that toggles the sticker grid. Opening it hides the background scroller, text
 * panel and seek bar. Closing it hides only the grid and leaves the other panels as they are.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorToggleStickerGridListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorToggleStickerGridListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.activity.stickerGrid.getVisibility() == View.GONE){
                        this.activity.stickerGrid.setVisibility(View.VISIBLE);
                        this.activity.backgroundScroll.setVisibility(View.GONE);
                        this.activity.textLayout.setVisibility(View.GONE);
                        this.activity.seekBar.setVisibility(View.GONE);
        }
        else{
                this.activity.stickerGrid.setVisibility(View.GONE);
        }
                
    }
}
