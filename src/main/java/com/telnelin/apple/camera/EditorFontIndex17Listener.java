/*
 * Click handler that sets the editor text view's typeface to typefaces[17]; the array needs more
 * than 17 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex17Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex17Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[17]);
    }
}
