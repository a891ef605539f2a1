/*
 * Click handler that clears the editor's text. With an empty text view it only shows the notext
 * message; otherwise it hides the text view and empties it.
 */
package com.telnelin.apple.camera;

import android.view.View;
import android.widget.Toast;

class EditorTextClearClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorTextClearClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

                // matches("") is true only for the empty string, so whitespace-only text is
                // cleared.
                if (this.activity.textView.getText().toString().matches("")) {
                    Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.notext), Toast.LENGTH_SHORT).show();
            } else {
                this.activity.textView.setVisibility(View.GONE);
                this.activity.textView.setText("");
        }
    }
}
