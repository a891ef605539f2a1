package com.telnelin.apple.camera;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import com.touch.gesture.listener.ImageTouchListener;

class EditorTextDialogOkListener implements DialogInterface.OnClickListener {
    final EditorActivity activity;
    private final EditText textField;
    EditorTextDialogOkListener(EditorActivity activity, EditText inputText) {
        this.activity = activity;
        this.textField = inputText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
                // Every confirm resets the text to red at 30sp, replacing any earlier color
                // choice, though textColor is left as is. It also installs a new
                // ImageTouchListener.
                this.activity.textView.setText(this.textField.getText().toString());
                this.activity.textMainLayout.setVisibility(View.VISIBLE);
                this.activity.textView.setTextColor(Color.RED);
                this.activity.textView.setTextSize(30);
                this.activity.textMainLayout.setOnTouchListener(new ImageTouchListener());
        }
}
