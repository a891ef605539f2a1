/*
 * Drives the camera screen under Robolectric: it opens the screen through the start screen's
 * button, then checks its lifecycle, filter bar, timer, torch, camera switch, capture and what
 * happens after a save. JpegCamera stands in for the platform camera, so every capture delivers
 * one fixed 40x20 JPEG tagged to be turned by 90 degrees. MediaProvider answers the media-store
 * lookups made after a save. setUp registers two cameras and a GL ES configuration. It also gives
 * every media player a known duration and swaps the background executor for one that only queues
 * tasks into gpuImageSaves. Tests can therefore count started saves instead of waiting for them.
 * Static fields on the shadow and the provider carry data from setup into the code under test.
 */
package com.telnelin.apple.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraTest.JpegCamera.class)
public class CameraTest {

	/** A camera that hands the test's JPEG to the picture callback, as a device hands its shot. */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		/**
		 * Static because Robolectric creates the shadow instance itself. setUp fills it before
		 * each test, and takePicture hands out this same array every time, so a test can compare a
		 * saved file's length with it.
		 */
		static byte[] jpeg;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback picture) {
			// Only the JPEG callback fires, synchronously and with a null camera; the shutter and
			// raw callbacks are never called.
			picture.onPictureTaken(jpeg, null);
		}
	}

	/** The media store's answer for a saved picture: its path, and its bytes. */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Must be assigned before anything queries this provider, since query dereferences it and
		 * throws NullPointerException while it is unset.
		 */
		static File saved;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query, whatever its uri, projection or selection, gets exactly one row with
			// one DATA column holding the saved file's absolute path.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { saved.getAbsolutePath() });
			return cursor;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
			// Opened read-only whatever mode the caller asks for.
			return ParcelFileDescriptor.open(saved, ParcelFileDescriptor.MODE_READ_ONLY);
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		/**
		 * Writes are not supported: insert returns no uri, and delete and update report zero rows.
		 */
		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/**
	 * Tasks queued by the executor override in setUp; nothing here ever runs them, so the list's
	 * size is the number of background saves the activity started.
	 */
	private final List<Runnable> gpuImageSaves = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		ConfigurationInfo gles2 = new ConfigurationInfo();
		// Installed on the ActivityManager shadow before any activity is built, so every screen
		// opened in a test sees this GL configuration.
		gles2.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setDeviceConfigurationInfo(gles2);
		// Back camera at id 0 and front camera at id 1. The first test expects id 0 to open first,
		// and the switch test expects id 1 after a tap.
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
		addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
		// Every media source reports a 100 ms duration and no preparation delay, so the shutter
		// sound can reach STARTED without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// Background work lands in gpuImageSaves instead of running. tearDown removes the override
		// so it does not outlive this test.
		ShadowPausedAsyncTask.overrideExecutor(gpuImageSaves::add);
		// Width 40 and height 20; after the 90-degree EXIF turn the capture test expects a bitmap
		// 20 wide and 40 high.
		JpegCamera.jpeg = jpegTurnedBy90(40, 20);
	}

	@After
	public void tearDown() {
		ShadowPausedAsyncTask.overrideExecutor(null);
	}

	private static void addCamera(int id, int facing) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		// Both cameras report sensor orientation 90, which the back-camera test sees as
		// ROTATION_90 with no horizontal flip.
		info.orientation = 90;
		ShadowCamera.addCameraInfo(id, info);
	}

	/** A JPEG of the given size whose EXIF says it is to be turned by 90 degrees. */
	private static byte[] jpegTurnedBy90(int width, int height) throws Exception {
		// A real file is needed because ExifInterface rewrites the header on disk; the bitmap is
		// blank, since only its size and orientation tag matter.
		File file = File.createTempFile("shot", ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(file.getAbsolutePath());
		// The tag reaches the returned bytes only because the file is read back after
		// saveAttributes has rewritten it.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		return Files.readAllBytes(file.toPath());
	}

	/** The camera screen, opened as the start screen opens it. */
	private static ActivityController<ActivityCamera> openCamera() {
		// Going through the start button gives the camera exactly the intent the app builds. setup
		// runs create, start and resume, so the camera is already open on return.
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		start.findViewById(R.id.start_camera).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(ActivityCamera.class, intent).setup();
	}

	private static Object renderer(ActivityCamera camera, String field) {
		// Reads a private field of GPUImage's renderer by name, so a renamed field fails at run
		// time, not compile time.
		return ReflectionHelpers.getField(camera.gpuImage.getRenderer(), field);
	}

	private static void idle(long millis) {
		// Advances the paused main looper's clock and runs every task due within the span, delayed
		// countdown posts included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void backCameraIsSetUpOnResumeAndReleasedOnPause() {
		ActivityController<ActivityCamera> controller = openCamera();
		Camera camera = controller.get().cameraController.camera;
		assertNotNull(camera);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertEquals(jp.co.cyberagent.android.gpuimage.util.Rotation.ROTATION_90, renderer(controller.get(), "rotation"));
		assertEquals(false, renderer(controller.get(), "flipHorizontal"));

		// The device reference was taken before pause so the released camera can still be
		// inspected afterwards.
		controller.pause();
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void effectButtonShowsAndHidesTheFilterBar() {
		ActivityCamera camera = openCamera().get();
		camera.findViewById(R.id.img_effect).performClick();
		assertEquals(View.VISIBLE, camera.findViewById(R.id.effectbaar).getVisibility());
		camera.findViewById(R.id.img_effect).performClick();
		assertEquals(View.GONE, camera.findViewById(R.id.effectbaar).getVisibility());
	}

	@Test
	public void eachFilterButtonSetsItsOwnPresetAndASecondTapKeepsIt() {
		ActivityCamera camera = openCamera().get();
		Set<Class<?>> presets = new HashSet<>();
		// Ids are looked up by name, so the loop needs filter1 to filter25 to exist in the layout.
		for (int n = 1; n <= 25; n++) {
			camera.findViewById(camera.getResources().getIdentifier("filter" + n, "id", camera.getPackageName()))
					.performClick();
			presets.add(ReflectionHelpers.getField(camera.gpuImage, "filter").getClass());
		}
		// Twenty-five distinct filter classes show that each button sets a preset of its own type.
		assertEquals(25, presets.size());

		GPUImageFilter last = ReflectionHelpers.getField(camera.gpuImage, "filter");
		camera.findViewById(R.id.filter25).performClick();
		// Same instance: tapping the current preset again does not rebuild its filter.
		assertSame(last, ReflectionHelpers.getField(camera.gpuImage, "filter"));
	}

	@Test
	public void seekBarSetsTheCurrentFiltersIntensity() {
		ActivityCamera camera = openCamera().get();
		SeekBar seekBar = camera.findViewById(R.id.seekBar);
		seekBar.setProgress(10); // no filter yet: nothing to adjust
		camera.findViewById(R.id.filter2).performClick();
		seekBar.setProgress(40);
		// Progress 40 reads back as intensity 0.4, i.e. progress divided by 100.
		assertEquals(0.4f, (float) ReflectionHelpers.getField(ReflectionHelpers.getField(camera.gpuImage, "filter"),
				"intensity"), 1e-6f);
	}

	@Test
	public void timerButtonWalksItsModesAndCaptureWaitsForTheCountdown() {
		ActivityCamera camera = openCamera().get();
		TextView countdown = camera.findViewById(R.id.textView1);
		camera.findViewById(R.id.timer).performClick();
		// The first tap selects the five-second mode and shows "5s".
		assertEquals("5s", countdown.getText().toString());

		camera.findViewById(R.id.button_capture).performClick();
		// After 4.5 s the countdown shows "1" and no save is queued yet; another 0.6 s passes the
		// 5 s mark and exactly one save has been queued.
		idle(4500);
		assertEquals("1", countdown.getText().toString());
		assertTrue(gpuImageSaves.isEmpty());
		idle(600);
		assertEquals(1, gpuImageSaves.size());

		// Further taps cycle 5s, 0s, 3s and then off, which clears both the text and timerEnabled.
		camera.findViewById(R.id.timer).performClick();
		assertEquals("0s", countdown.getText().toString());
		camera.findViewById(R.id.timer).performClick();
		assertEquals("3s", countdown.getText().toString());
		camera.findViewById(R.id.timer).performClick();
		assertFalse(camera.timerEnabled);
		assertEquals("", countdown.getText().toString());
	}

	@Test
	public void flashlightButtonTogglesTheTorch() {
		ActivityCamera camera = openCamera().get();
		Camera device = camera.cameraController.camera;
		Camera.Parameters parameters = device.getParameters();
		// Offers off and torch as supported flash modes on the device before the first tap.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		device.setParameters(parameters);

		camera.findViewById(R.id.flashlight).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, device.getParameters().getFlashMode());
		camera.findViewById(R.id.flashlight).performClick();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, device.getParameters().getFlashMode());
	}

	@Test
	public void switchButtonSwapsCamerasAndIsHiddenWithOneCamera() {
		ActivityCamera camera = openCamera().get();
		Camera back = camera.cameraController.camera;
		// Switching releases the back camera and opens id 1.
		camera.findViewById(R.id.img_switch_camera).performClick();
		assertTrue(shadowOf(back).isReleased());
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		// GPUImage turns a camera's horizontal flip into its own vertical one, as the sensor lies turned.
		assertEquals(true, renderer(camera, "flipVertical"));

		// Leaves only a back camera, so a freshly opened screen hides the switch button.
		ShadowCamera.clearCameraInfo();
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
		assertEquals(View.GONE, openCamera().get().findViewById(R.id.img_switch_camera).getVisibility());
	}

	@Test
	public void captureSoundsCountsDownAndHandsTheTurnedPhotoToGpuImage() {
		ActivityCamera camera = openCamera().get();
		camera.findViewById(R.id.button_capture).performClick();
		// The shutter sound starts on the click itself, before any looper idling.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(camera.shutterSound).getState());
		// idle(0) runs only tasks already due, so the countdown shows "1" before the picture is
		// taken; the next 100 ms let the capture finish.
		idle(0);
		assertEquals("1", ((TextView) camera.findViewById(R.id.textView1)).getText().toString());
		idle(100);

		assertEquals(1, gpuImageSaves.size());
		// The 40x20 JPEG, turned by its EXIF 90 degrees, arrives 20 wide and 40 high.
		assertEquals(20, ActivityCamera.lastBitmap.getWidth());
		assertEquals(40, ActivityCamera.lastBitmap.getHeight());
		// The raw JPEG lands in the pictures folder's MyCameraApp directory. Its length equals the
		// shot's, so the bytes were written as delivered.
		File[] raw = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"MyCameraApp").listFiles();
		assertEquals(1, raw.length);
		assertEquals(JpegCamera.jpeg.length, raw[0].length());
	}

	@Test
	public void savedPictureBecomesTheThumbnailAndOpensTheEditor() throws Exception {
		ActivityCamera camera = openCamera().get();
		// The file MediaProvider serves, a 30x10 JPEG.
		MediaProvider.saved = File.createTempFile("saved", ".jpg");
		try (FileOutputStream out = new FileOutputStream(MediaProvider.saved)) {
			Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		File raw = File.createTempFile("raw", ".jpg");
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		// Stopping the preview first lets the isPreviewing assertion show that the save callback
		// restarts it.
		camera.cameraController.camera.stopPreview();

		// Invokes the save callback directly with a media-store uri, skipping the capture flow.
		new ImageSavedCallback(new PictureTakenCallback(camera), raw,
				(GLSurfaceView) camera.findViewById(R.id.surfaceView))
				.onPictureSaved(Uri.parse("content://media/external/images/media/1"));

		assertNotNull(ActivityCamera.lastBitmap);
		assertSame(ActivityCamera.lastBitmap,
				((BitmapDrawable) ((ImageView) camera.findViewById(R.id.folder_Camera)).getDrawable()).getBitmap());
		// The raw temp file is deleted once the saved picture has been found.
		assertFalse(raw.exists());
		assertTrue(shadowOf(camera.cameraController.camera).isPreviewing());
		Intent editor = shadowOf(camera).getNextStartedActivity();
		assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
		// The editor receives the path from MediaProvider's DATA column, not the uri.
		assertEquals(MediaProvider.saved.getAbsolutePath(), editor.getStringExtra("path"));
		assertTrue(camera.isFinishing());
	}

	@Test
	public void thumbnailOpensTheGalleryAndBackReturnsToTheStartScreen() {
		ActivityCamera camera = openCamera().get();
		camera.findViewById(R.id.folder_Camera).performClick();
		// Tapping the thumbnail opens the gallery and closes the camera.
		assertEquals(MyCreation.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
		assertTrue(camera.isFinishing());

		ActivityCamera again = openCamera().get();
		// Back starts the start screen rather than only finishing.
		again.onBackPressed();
		assertEquals(StartActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}
}
