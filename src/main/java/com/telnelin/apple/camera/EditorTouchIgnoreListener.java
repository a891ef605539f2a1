/*
 * Touch handler that does nothing and returns false, so the touch is not consumed and normal view
 * handling continues.
 */
package com.telnelin.apple.camera;

import android.view.MotionEvent;
import android.view.View;

class EditorTouchIgnoreListener implements View.OnTouchListener {
    final EditorActivity activity;
    EditorTouchIgnoreListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
