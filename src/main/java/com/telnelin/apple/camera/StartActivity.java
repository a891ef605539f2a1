/*
 * Launcher screen whose two buttons, both handled by the activity itself, open a new
 * ActivityCamera or MyCreation screen; any other view reaching onClick does nothing.
 */
package com.telnelin.apple.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen: one button opens the camera, the other the gallery.
 */
public class StartActivity extends Activity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		// Both buttons share this one listener, so onClick tells them apart by view id.
		findViewById(R.id.start_camera).setOnClickListener(this);
		findViewById(R.id.start_gallery).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.start_camera:
			startActivity(new Intent(this, ActivityCamera.class));
			break;
		case R.id.start_gallery:
			startActivity(new Intent(this, MyCreation.class));
			break;
		}
	}
}
