/*
 * Click handler that sets the editor text view's typeface to typefaces[10]; the array needs more
 * than 10 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex10Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex10Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[10]);
    }
}
