/*
 * Click handler that toggles the blur seek bar. It sets state to 1 on every click, which
 * EditorSeekBarListener needs before it blurs. Showing the bar hides the sticker layout,
 * background scroller and text panel.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorToggleSeekBarListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorToggleSeekBarListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                this.activity.state = 1;
                if (this.activity.seekBar.getVisibility() == View.GONE) {
                this.activity.seekBar.setVisibility(View.VISIBLE);
                this.activity.stickerLayout.setVisibility(View.GONE);
                this.activity.backgroundScroll.setVisibility(View.GONE);
                this.activity.textLayout.setVisibility(View.GONE);
            } else {
                this.activity.seekBar.setVisibility(View.GONE);
        }
    }
}
