/*
 * Asks the gallery's adapter to redraw its cells so thumbnails written by ImageLoader appear; it
 * must run on the UI thread.
 */
package com.telnelin.apple.camera;

/**
 * Runs on the UI thread once the thumbnails are decoded, and refreshes the grid with them.
 */
class ImageLoadCallback implements Runnable {
	final MyCreation creation;

	ImageLoadCallback(MyCreation creation) {
		this.creation = creation;
	}

	@Override
	public void run() {
		creation.imageAdapter.notifyDataSetChanged();
	}
}
