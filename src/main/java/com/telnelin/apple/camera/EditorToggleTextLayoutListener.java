/*
 * Click handler that toggles the text panel. Opening it first hides the seek bar, sticker layout
 * and background scroller. Closing it also hides textStyleLayout, so the style options are not
 * left showing without the panel.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorToggleTextLayoutListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorToggleTextLayoutListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                if (this.activity.textLayout.getVisibility() == View.GONE) {
                this.activity.seekBar.setVisibility(View.GONE);
                this.activity.stickerLayout.setVisibility(View.GONE);
                this.activity.backgroundScroll.setVisibility(View.GONE);
                this.activity.textLayout.setVisibility(View.VISIBLE);
                } else {
                this.activity.textLayout.setVisibility(View.GONE);
                this.activity.textStyleLayout.setVisibility(View.GONE);
        }
                
    }
}
