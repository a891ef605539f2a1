/*
 * Handles the delete dialog's cancel button by cancelling the dialog, which also runs any cancel
 * listener set on it; no file is touched.
 */
package com.telnelin.apple.camera;

import android.content.DialogInterface;

/**
 * Cancel on the delete question: closes it and keeps the picture.
 */
class GalleryDeleteCancelListener implements DialogInterface.OnClickListener {
	final GalleryDeleteClickListener owner;

	GalleryDeleteCancelListener(GalleryDeleteClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
