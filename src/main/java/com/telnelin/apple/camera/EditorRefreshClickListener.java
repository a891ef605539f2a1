package com.telnelin.apple.camera;

import android.view.View;

class EditorRefreshClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorRefreshClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                // Only calls showTextDialog. Nothing else is reset here.
                this.activity.showTextDialog();
    }
}
