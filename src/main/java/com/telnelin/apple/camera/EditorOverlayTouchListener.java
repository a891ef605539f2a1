/*
 * Touch handler that brings the text layout to the front and invalidates the main layout to redraw
 * it. It returns false so the touch is not consumed.
 */
package com.telnelin.apple.camera;

import android.view.MotionEvent;
import android.view.View;

class EditorOverlayTouchListener implements View.OnTouchListener {
    final EditorActivity activity;
    EditorOverlayTouchListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.textLayout.bringToFront();
        this.activity.mainLayout.invalidate();
        return false;
    }
}
