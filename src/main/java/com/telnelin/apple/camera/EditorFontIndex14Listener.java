/*
 * Click handler that sets the editor text view's typeface to typefaces[14]; the array needs more
 * than 14 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex14Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex14Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[14]);
    }
}
