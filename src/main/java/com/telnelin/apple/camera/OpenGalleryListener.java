/*
 * Opens the MyCreation gallery and finishes the camera activity, so leaving the gallery goes
 * through MyCreation's back handling to StartActivity.
 */
package com.telnelin.apple.camera;

import android.content.Intent;
import android.view.View;

class OpenGalleryListener implements View.OnClickListener {
	final ActivityCamera activity;

	OpenGalleryListener(ActivityCamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MyCreation.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
