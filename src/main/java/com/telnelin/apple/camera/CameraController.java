/*
 * Owns the one Camera the filtered preview draws from: onResume opens the camera of the current
 * facing and gives it to gpuImage, onPause stops and releases it, and switchCamera runs both
 * around a facing flip.
 */
package com.telnelin.apple.camera;

import android.hardware.Camera;

import com.telnelin.apple.camera.util.CameraFeatureChecker;

/**
 * Opens the current camera for the filtered preview and releases it. The back camera comes first;
 * switchCamera moves to the other facing.
 */
class CameraController {
	final ActivityCamera activity;
	Camera camera;
	private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

	CameraController(ActivityCamera activity) {
		this.activity = activity;
	}

	void onResume() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		int id = CameraFeatureChecker.findCamera(facing, info);
		// With no camera of this facing, camera stays null and nothing is set up.
		if (id >= 0) {
			camera = Camera.open(id);
			// The front camera's picture is mirrored, as the user expects to see it.
			activity.gpuImage.setUpCamera(camera, info.orientation,
					facing == Camera.CameraInfo.CAMERA_FACING_FRONT, false);
		}
	}

	void onPause() {
		if (camera != null) {
			// Clears the preview callback before stopping; nulling the field afterwards makes a
			// second onPause do nothing.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	void switchCamera() {
		onPause();
		facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT
				: Camera.CameraInfo.CAMERA_FACING_BACK;
		onResume();
	}

	void restartPreview() {
		camera.startPreview();
	}
}
