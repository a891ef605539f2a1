/*
 * Touch handler with no effect. Returning false leaves the event unconsumed, so the view's own
 * handling still runs.
 */
package com.telnelin.apple.camera;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchNoOpListener implements View.OnTouchListener {
    final EditorActivity activity;
    EditorTouchNoOpListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
