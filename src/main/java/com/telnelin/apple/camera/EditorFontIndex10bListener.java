/*
 * Click handler that sets the editor text view's typeface to typefaces[10], the same entry
 * EditorFontIndex10Listener applies.
 */
package com.telnelin.apple.camera;

import android.view.View;

class EditorFontIndex10bListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorFontIndex10bListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textView.setTypeface(this.activity.typefaces[10]);
    }
}
