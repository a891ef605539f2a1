/*
 * Opens the editor's text style panel on click when the text view holds text; with empty text it
 * shows the notext string as a short toast and leaves the panel's visibility unchanged.
 */
package com.telnelin.apple.camera;

import android.view.View;
import android.widget.Toast;

class EditorTextStyleClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorTextStyleClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                // matches("") is true only for an empty string, so text made only of spaces still
                // opens the style panel.
                if (this.activity.textView.getText().toString().matches("")) {
                    Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.notext), Toast.LENGTH_SHORT).show();
            } else {
                this.activity.textStyleLayout.setVisibility(View.VISIBLE);
        }
    }
}
