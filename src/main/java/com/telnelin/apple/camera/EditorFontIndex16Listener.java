/*
 * Click handler that sets the editor text view's typeface to typefaces[16]; the array needs more
 * than 16 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex16Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex16Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[16]);
    }
}
