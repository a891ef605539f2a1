/*
 * Click handler that sets the editor text view's typeface to typefaces[13]; the array needs more
 * than 13 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex13Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex13Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[13]);
    }
}
