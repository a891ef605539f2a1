/*
 * Starts whichever activity the package manager names as the app's launcher and renders its window
 * into target/start-screen.png. It then checks that the camera and gallery buttons start
 * ActivityCamera and MyCreation.
 */
package com.telnelin.apple.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/** The README's start command: opens the launcher activity and saves a picture of its screen. */
	@Test
	public void launcherOpensStartScreenWhoseButtonsOpenCameraAndGallery() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telnelin.apple.camera");
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
		// Idling lets posted layout work finish before the decor view is sized; with zero width or
		// height, createBitmap throws IllegalArgumentException.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = start.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// Relative to the working directory; the target folder must already exist, or
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		start.findViewById(R.id.start_camera).performClick();
		assertEquals(ActivityCamera.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		start.findViewById(R.id.start_gallery).performClick();
		assertEquals(MyCreation.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
