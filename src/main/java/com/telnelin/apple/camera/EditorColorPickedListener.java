package com.telnelin.apple.camera;

import yuku.ambilwarna.a;

class EditorColorPickedListener implements yuku.ambilwarna.i {
    final EditorTextColorClickListener owner;
    EditorColorPickedListener(EditorTextColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(a dialog, int color) {
                // The color is kept in counter as well as applied to textView.
                this.owner.activity.counter = color;
                this.owner.activity.textView.setTextColor(this.owner.activity.counter);
        }

    /**
     * This one-argument callback does nothing, so the text color stays unchanged.
     */
    @Override
    public void a(a dialog) {
        }
}
