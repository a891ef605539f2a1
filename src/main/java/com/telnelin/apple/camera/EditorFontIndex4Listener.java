/*
 * Click handler that sets the editor text view's typeface to typefaces[4]; the array needs more
 * than 4 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex4Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex4Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[4]);
    }
}
