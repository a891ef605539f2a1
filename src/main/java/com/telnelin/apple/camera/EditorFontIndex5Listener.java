/*
 * Click handler that sets the editor text view's typeface to typefaces[5]; the array needs more
 * than 5 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex5Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex5Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[5]);
    }
}
