/*
 * Touch handler that brings the text layout to the front and invalidates the main layout so it
 * redraws. It returns false, so the touch is not consumed and other handling still runs.
 */
package com.telnelin.apple.camera;

import android.view.MotionEvent;
import android.view.View;

class EditorCanvasTouchListener implements View.OnTouchListener {
    final EditorActivity activity;
    EditorCanvasTouchListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.textLayout.bringToFront();
        this.activity.mainLayout.invalidate();
        return false;
    }
}
