/*
 * Handles the JPEG bytes from the camera. It writes them to a new IMG_ file from
 * ActivityCamera.createMediaFile and decodes and EXIF-rotates that file into
 * ActivityCamera.lastBitmap. GPUImage then saves the bitmap with its current filter, and the raw
 * file goes on to ImageSavedCallback for cleanup.
 */
package com.telnelin.apple.camera;

import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureTakenCallback implements Camera.PictureCallback {
	final ActivityCamera activity;

	PictureTakenCallback(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		File pictureFile = ActivityCamera.createMediaFile(1);
		// If no file can be made, the callback returns after logging, without restarting the
		// preview.
		if (pictureFile == null) {
			Log.d("ASDF",
					"Error creating media file, check storage permissions");
			return;
		}

		// On a write error the stream is closed, the error logged and the preview restarted; no
		// picture is processed.
		try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
			fos.write(data);
		} catch (FileNotFoundException e) {
			Log.d("ASDF", "File not found: " + e.getMessage());
			activity.cameraController.restartPreview();
			return;
		} catch (IOException e) {
			Log.d("ASDF", "Error accessing file: " + e.getMessage());
			activity.cameraController.restartPreview();
			return;
		}

		ActivityCamera.lastBitmap = activity.rotateByExif(BitmapFactory.decodeFile(pictureFile.getAbsolutePath()),
				pictureFile.getAbsolutePath());

		GLSurfaceView gpuImageView = (GLSurfaceView) activity
				.findViewById(R.id.surfaceView);
		// Renders only on request while the bitmap is saved; ImageSavedCallback switches back to
		// continuous.
		gpuImageView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		// Folder and file name are fixed, so every capture is saved under the same name.
		activity.gpuImage
				.saveToPictures(ActivityCamera.lastBitmap, "SelfieCamera", "time_12_24.jpg",
						new ImageSavedCallback(this, pictureFile, gpuImageView));
	}
}
