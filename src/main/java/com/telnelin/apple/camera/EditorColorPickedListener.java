package com.telnelin.apple.camera;

import yuku.ambilwarna.AmbilWarnaDialog;

class EditorColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditorTextColorClickListener owner;
    EditorColorPickedListener(EditorTextColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
                // The color is kept in textColor as well as applied to textView.
                this.owner.activity.textColor = color;
                this.owner.activity.textView.setTextColor(this.owner.activity.textColor);
        }

    /**
     * Cancel does nothing, so the text color stays unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        }
}
