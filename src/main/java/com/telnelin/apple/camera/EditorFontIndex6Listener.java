/*
 * Click handler that sets the editor text view's typeface to typefaces[6]; the array needs more
 * than 6 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex6Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex6Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[6]);
    }
}
