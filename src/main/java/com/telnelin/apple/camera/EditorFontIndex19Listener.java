/*
 * Click handler that sets the editor text view's typeface to typefaces[19]; the array needs more
 * than 19 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex19Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex19Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[19]);
    }
}
