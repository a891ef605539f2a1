/*
 * Click handler that sets the editor text view's typeface to typefaces[2]; the array needs more
 * than 2 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex2Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex2Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[2]);
    }
}
