/*
 * Hands every click on its view to the editor activity's showTextDialog; the clicked view itself
 * is not read.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorTextEnterClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorTextEnterClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                // Only calls showTextDialog. Nothing else is reset here.
                this.activity.showTextDialog();
    }
}
