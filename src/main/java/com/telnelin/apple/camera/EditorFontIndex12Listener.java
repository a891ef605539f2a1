/*
 * Click handler that sets the editor text view's typeface to typefaces[12]; the array needs more
 * than 12 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex12Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex12Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[12]);
    }
}
