/*
 * Thread that fills the adapter's thumbnails array in path order, then posts its callback to the
 * UI thread; setCallback must be called before start.
 */
package com.telnelin.apple.camera;

import android.graphics.BitmapFactory;

/**
 * Decodes small thumbnails of the gallery's pictures off the UI thread, then hands its callback
 * to the UI thread.
 */
class ImageLoader extends Thread {
	final MyCreation creation;
	private Runnable callback;

	ImageLoader(MyCreation creation) {
		this.creation = creation;
	}

	void setCallback(Runnable callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		GalleryGridAdapter adapter = creation.imageAdapter;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at one eighth of the width and height, so a 4000 by 3000 picture becomes 500 by
		// 375.
		options.inSampleSize = 8;
		for (int i = 0; i < adapter.paths.length; i++) {
			adapter.thumbnails[i] = BitmapFactory.decodeFile(adapter.paths[i], options);
		}
		creation.runOnUiThread(callback);
	}
}
