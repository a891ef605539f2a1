/*
 * Click handler that sets the editor text view's typeface to typefaces[11]; the array needs more
 * than 11 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex11Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex11Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[11]);
    }
}
