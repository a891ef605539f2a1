/*
 * Click handler that sets the editor text view's typeface to typefaces[8]; the array needs more
 * than 8 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex8Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex8Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[8]);
    }
}
