/*
 * Dialog button handler whose onClick does nothing, so pressing the button changes no editor
 * state.
 */
package com.telnelin.apple.camera;

import android.content.DialogInterface;

class DialogCancelNoOpListener implements DialogInterface.OnClickListener {
    final EditorActivity activity;
    DialogCancelNoOpListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
