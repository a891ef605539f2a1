/*
 * Deletes the file at the stored position in the gallery's imagePaths, then recreates the gallery
 * activity so its list and thumbnails are rebuilt without that file.
 */
package com.telnelin.apple.camera;

import android.content.DialogInterface;

import java.io.File;

/**
 * OK on the delete question: deletes the picture at that position and loads the gallery again.
 */
class GalleryDeleteConfirmListener implements DialogInterface.OnClickListener {
	final GalleryDeleteClickListener owner;
	private final int position;

	GalleryDeleteConfirmListener(GalleryDeleteClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// position must still index imagePaths as it stood when the dialog opened.
		new File(owner.creation.imagePaths[position]).delete();
		owner.creation.recreate();
	}
}
