/*
 * Answers camera questions by scanning the device's camera ids through the static findCamera; the
 * has methods wrap it with a throwaway CameraInfo.
 */
package com.telnelin.apple.camera.util;

import android.content.Context;
import android.hardware.Camera;

/**
 * Tells which cameras the device has, from its camera list.
 */
public class CameraFeatureChecker {

	/**
	 * The context is not needed: the camera list is the same for the whole device.
	 */
	public CameraFeatureChecker(Context context) {
	}

	public boolean hasFrontCamera() {
		return hasFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
	}

	public boolean hasBackCamera() {
		return hasFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	private static boolean hasFacing(int facing) {
		return findCamera(facing, new Camera.CameraInfo()) >= 0;
	}

	/**
	 * The id of the first camera with that facing, its details left in info; -1 if there is none.
	 */
	public static int findCamera(int facing, Camera.CameraInfo info) {
		// Overwrites info for each id it checks, so when nothing matches info holds the last
		// camera's details, and with no cameras at all it is left as given.
		for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
			Camera.getCameraInfo(id, info);
			if (info.facing == facing) {
				return id;
			}
		}
		return -1;
	}
}
