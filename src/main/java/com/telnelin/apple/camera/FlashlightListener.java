/*
 * Toggles the torch on the controller's current camera by reading its parameters, flipping the
 * flash mode and writing them back; a camera that lists no torch mode, or no flash modes at all,
 * is left untouched.
 */
package com.telnelin.apple.camera;

import android.hardware.Camera;
import android.view.View;

import java.util.List;

/**
 * Switches the camera's flash between torch and off, where the camera offers a torch.
 */
class FlashlightListener implements View.OnClickListener {
	final ActivityCamera activity;

	FlashlightListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Camera camera = activity.cameraController.camera;
		Camera.Parameters parameters = camera.getParameters();
		List<String> modes = parameters.getSupportedFlashModes();
		if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
			// Any mode other than torch, including off, auto or a null mode, switches to torch.
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode())
					? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(parameters);
		}
	}
}
