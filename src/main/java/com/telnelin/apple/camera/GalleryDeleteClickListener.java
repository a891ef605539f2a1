/*
 * Click handler that asks the user to confirm deleting the gallery item at the stored position.
 * The dialog cannot be dismissed with back or an outside touch. OK passes the position to
 * GalleryDeleteConfirmListener, and Cancel goes to GalleryDeleteCancelListener.
 */
package com.telnelin.apple.camera;

import android.app.AlertDialog;
import android.view.View;

class GalleryDeleteClickListener implements View.OnClickListener {
    final MyCreation creation;
    private final int position;
    GalleryDeleteClickListener(MyCreation creation, int position) {
        this.creation = creation;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.creation);
                builder.setTitle("Delete");
                builder.setMessage("Would you like to delete?").setCancelable(false).setPositiveButton("OK", new GalleryDeleteConfirmListener(this, this.position)).setNegativeButton("Cancel", new GalleryDeleteCancelListener(this));
                builder.create().show();
        }
}
