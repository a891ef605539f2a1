/*
 * Click handler that sets the editor text view's typeface to typefaces[24]; the array needs more
 * than 24 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex24Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex24Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[24]);
    }
}
