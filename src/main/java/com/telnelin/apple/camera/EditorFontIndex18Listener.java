/*
 * Click handler that sets the editor text view's typeface to typefaces[18]; the array needs more
 * than 18 entries.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex18Listener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex18Listener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[18]);
    }
}
