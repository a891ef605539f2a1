/*
 * Click handler that sets the editor text view's typeface to typefaces[20]; the array needs more
 * than 20 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex20Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex20Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[20]);
    }
}
