/*
 * Click handler that sets the editor text view's typeface to typefaces[9]; the array needs more
 * than 9 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex9Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex9Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[9]);
    }
}
