/*
 * Click handler that saves the edited picture. It hides the editing panels and snapshots
 * imageLayout through its drawing cache. It stores a scaled bitmap of the snapshot at the same
 * size in sourceBitmap, writes it with saveBitmap, then opens the MyCreation gallery with a slide
 * transition.
 */
package com.telnelin.apple.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.util.UUID;

class EditorSaveClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorSaveClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerGrid.setVisibility(View.GONE);
        this.activity.backgroundScroll.setVisibility(View.GONE);
        this.activity.textLayout.setVisibility(View.GONE);
        this.activity.seekBar.setVisibility(View.GONE);
                try {
                this.activity.imageLayout.buildDrawingCache();
                this.activity.cacheBitmap = this.activity.imageLayout.getDrawingCache();
                this.activity.imageLayout.setDrawingCacheEnabled(false);
            this.activity.sourceBitmap = Bitmap.createScaledBitmap(this.activity.cacheBitmap, this.activity.cacheBitmap.getWidth(), this.activity.cacheBitmap.getHeight(), true);
                // A random UUID gives each save its own file name, so repeated saves get different
                // names.
                this.activity.fileName = UUID.randomUUID().toString();
            this.activity.saveBitmap(this.activity.fileName, 50, this.activity.sourceBitmap);
                Intent intent = new Intent(this.activity.getApplicationContext(), MyCreation.class);
                this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    catch (Exception ex) {
            // Any failure in the steps above ends here; the long toast shows the exception's
            // toString, its class name and message.
            Toast.makeText(this.activity.getApplicationContext(), "Error=" + ex.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
