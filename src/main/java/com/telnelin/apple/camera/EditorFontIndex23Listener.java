/*
 * Click handler that sets the editor text view's typeface to typefaces[23]; the array needs more
 * than 23 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex23Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex23Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[23]);
    }
}
