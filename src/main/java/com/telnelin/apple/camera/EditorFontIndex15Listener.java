/*
 * Click handler that sets the editor text view's typeface to typefaces[15]; the array needs more
 * than 15 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex15Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex15Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[15]);
    }
}
