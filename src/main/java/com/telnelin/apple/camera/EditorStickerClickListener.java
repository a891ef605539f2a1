package com.telnelin.apple.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class EditorStickerClickListener implements AdapterView.OnItemClickListener {
    final EditorActivity activity;
    EditorStickerClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes stickerIds directly, so the grid must list stickers in the
        // same order. Each drawable must be a BitmapDrawable or the cast fails.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) view.getResources().getDrawable(this.activity.stickerIds[position]);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // addView throws if the view still has a parent, so the shared static view is removed
        // before it is re-added.
        EditorActivity.frameLayout.removeView(EditorActivity.stickerView);
        EditorActivity.stickerView.setPinchWidget(bitmap);
        EditorActivity.frameLayout.addView(EditorActivity.stickerView);
                this.activity.stickerGrid.setVisibility(View.GONE);
    }
}
