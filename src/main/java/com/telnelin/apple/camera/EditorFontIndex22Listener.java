/*
 * Click handler that sets the editor text view's typeface to typefaces[22]; the array needs more
 * than 22 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex22Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex22Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[22]);
    }
}
