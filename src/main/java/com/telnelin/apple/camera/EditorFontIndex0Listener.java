/*
 * Click handler that sets the editor text view's typeface to typefaces[0]; the array needs at
 * least one entry.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex0Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex0Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[0]);
    }
}
