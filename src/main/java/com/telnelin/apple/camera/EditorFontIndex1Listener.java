/*
 * Click handler that sets the editor text view's typeface to typefaces[1]; the array needs more
 * than one entry.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex1Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex1Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[1]);
    }
}
