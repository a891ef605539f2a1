/*
 * Click handler that sets the editor text view's typeface to typefaces[7]; the array needs more
 * than 7 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex7Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex7Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[7]);
    }
}
