/*
 * Click handler that opens an AmbilWarna colour picker for the editor text, starting at blue.
 * EditorColorPickedListener applies the chosen colour. With empty text it shows the notext message
 * instead.
 */
package com.telnelin.apple.camera;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import yuku.ambilwarna.AmbilWarnaDialog;

class EditorTextColorClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorTextColorClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                if (this.activity.textView.getText().toString().matches("")) {
                    Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.notext), Toast.LENGTH_SHORT).show();
            } else {
                new AmbilWarnaDialog(this.activity, Color.BLUE, new EditorColorPickedListener(this)).show();
        }
    }
}
