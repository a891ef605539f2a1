/*
 * Finishes a capture once GPUImage has saved the filtered picture. It reloads that image, stores
 * it EXIF-rotated in ActivityCamera.lastBitmap, and names lastImageName after the current
 * milliseconds plus .jpg. It deletes the raw file PictureTakenCallback wrote and restores
 * continuous rendering and the preview. It then opens EditorActivity with the saved image's path
 * and finishes the camera screen. If an I/O exception is thrown, it is printed and the remaining
 * steps are skipped.
 */
package com.telnelin.apple.camera;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;

import jp.co.cyberagent.android.gpuimage.GPUImage;

class ImageSavedCallback implements GPUImage.OnPictureSavedListener {
	final PictureTakenCallback owner;
	private final File savedFile;
	private final GLSurfaceView glView;

	ImageSavedCallback(PictureTakenCallback owner, File savedFile,
			GLSurfaceView glView) {
		this.owner = owner;
		this.savedFile = savedFile;
		this.glView = glView;
	}

	@Override
	public void onPictureSaved(Uri savedUri) {
		try {
			Bitmap bitmapImage = MediaStore.Images.Media.getBitmap(
					owner.activity
							.getContentResolver(), savedUri);
			ActivityCamera.lastImageName = String.valueOf(Calendar
					.getInstance().getTimeInMillis())
					+ ".jpg";

			ActivityCamera.lastBitmap = owner.activity
					.rotateByExif(bitmapImage, owner.activity
							.getPathFromUri(savedUri));
			// Only the unfiltered capture is removed; the filtered copy behind savedUri stays and
			// is what the editor opens.
			savedFile.delete();
			owner.activity.thumbnailView
					.setImageBitmap(ActivityCamera.lastBitmap);

			owner.activity.deleteFilesIn(owner.activity.pictureDir
					+ "SelfieCamera");
			owner.activity.scanFile(owner.activity.pictureDir + "SelfieCamera");

			// Undoes the WHEN_DIRTY mode set in PictureTakenCallback so the live preview redraws
			// again.
			glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			owner.activity.cameraController.restartPreview();

			String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = owner.activity
					.getContentResolver().query(savedUri, proj, null, null,
							null);
			cursor.moveToFirst();
			String imgPath = cursor.getString(cursor
					.getColumnIndex(proj[0]));
			cursor.close();

			owner.activity.shutterSound.stop();

			Intent intent = new Intent(owner.activity,
					EditorActivity.class);
			// EditorActivity receives the file path under the extra key path.
			intent.putExtra("path", imgPath);
			owner.activity.startActivity(intent);
			owner.activity.overridePendingTransition(R.anim.right_in,
					R.anim.left_out);
			owner.activity.finish();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
