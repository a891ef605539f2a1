/*
 * Click handler that sets the editor text view's typeface to typefaces[21]; the array needs more
 * than 21 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex21Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex21Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[21]);
    }
}
