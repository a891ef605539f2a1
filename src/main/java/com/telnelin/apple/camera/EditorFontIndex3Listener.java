/*
 * Click handler that sets the editor text view's typeface to typefaces[3]; the array needs more
 * than 3 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex3Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex3Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[3]);
    }
}
