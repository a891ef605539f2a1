/*
 * Runs the camera screen: a GPUImage preview in a GLSurfaceView, a CameraController paused and
 * resumed with the activity, 25 filter buttons, timer, flashlight and effect-bar toggles, and a
 * seek bar for filter intensity. Filter button listeners such as Filter1977Listener call
 * applyFilter, which sets the filter on gpuImage and builds the FilterIntensityAdjuster that
 * onProgressChanged drives. A capture click calls startCountdown, either at once or after
 * autofocus. PictureTakenCallback and ImageSavedCallback then put the result in the static
 * lastBitmap and in thumbnailView. Back shows a loaded interstitial or returns to StartActivity.
 * Helpers create media files, rotate by EXIF, look up MediaStore paths, clear folders and trigger
 * the media scanner.
 */
package com.telnelin.apple.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telnelin.apple.camera.util.CameraFeatureChecker;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ActivityCamera extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Null until the first filter is applied. applyFilter replaces it with each new filter, so the
	 * seek bar always adjusts the filter currently set on gpuImage.
	 */
	private FilterIntensityAdjuster filterAdjuster;
	FrameLayout topLayout;
	LinearLayout barLayout;
	TextView timerText;

	GPUImage gpuImage;
	CameraController cameraController;

	CameraFeatureChecker featureChecker;
	private GPUImageFilter currentFilter;
	SharedPreferences soundPrefs;
	CountDownTimer countdownTimer;
	ImageView effectButton;
	LinearLayout effectBarLayout;

	ImageView timerButton;
	ImageView flashlightButton;

	ImageView thumbnailView;
	ImageView filter1;
	ImageView filter2;
	ImageView filter3;
	ImageView filter4;
	ImageView filter5;
	ImageView filter6;
	ImageView filter7;
	ImageView filter8;
	ImageView filter9;
	ImageView filter10;
	ImageView filter11;
	ImageView filter12;
	ImageView filter13;
	ImageView filter14;
	ImageView filter15;
	ImageView filter16;
	ImageView filter17;
	ImageView filter18;
	ImageView filter19;
	ImageView filter20;
	ImageView filter21;
	ImageView filter22;
	ImageView filter23;
	ImageView filter24;
	ImageView filter25;

	/**
	 * Static, so it outlives this instance. PictureTakenCallback and ImageSavedCallback write it,
	 * and onActivityResult shows it in thumbnailView.
	 */
	static Bitmap lastBitmap;
	static String lastImageName;
	MediaPlayer shutterSound;

	File pictureDir;
	File saveDir;

	protected static final String nullTag = null;

	InterstitialAd interstitialAd;

	boolean sdCardMounted;

	Camera camera;

	boolean captureInProgress = false;

	/**
	 * Selects the countdown length in startCountdown, and is read only while timerEnabled is true.
	 */
	int timerMode = 0;
	boolean timerEnabled = false;

	/**
	 * Swaps the filter only if none is set yet, or if the new one is non-null and of another
	 * class. Clicking the same filter again, or passing null once a filter is set, leaves both the
	 * filter and its adjuster as they are. A new filter gets a fresh FilterIntensityAdjuster.
	 */
	void applyFilter(GPUImageFilter filter) {
		if (currentFilter == null
				|| (filter != null && !this.currentFilter.getClass().equals(filter.getClass()))) {
			currentFilter = filter;

			gpuImage.setFilter(this.currentFilter);

			filterAdjuster = new FilterIntensityAdjuster(this.currentFilter);
		}
	}

	/**
	 * Returns degrees based on Exif orientation
	 */
	private static int exifRotationDegrees(int exifOrientation) {
		// Only the three plain rotations map to 90, 180 and 270 degrees. Every other value,
		// including the mirrored ones, gives 0.
		return exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
				: exifOrientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
				: exifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
	}

	/**
	 * Creates a file for saving an image or video
	 * */
	static File createMediaFile(int type) {
		// Pictures/MyCameraApp is created on first use. Null is returned if that fails, or if type
		// is neither 1 (IMG_ name, .jpg) nor 2 (VID_ name, .mp4).
		File mediaFile = null;
		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"MyCameraApp");

		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d("MyCameraApp", "failed to create directory");
				return null;
			}
		}
		// create a filename
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		// create the file
		if (type == 1)
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "IMG_" + timeStamp + ".jpg");
		else if (type == 2)
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ "VID_" + timeStamp + ".mp4");
		// Names have one-second resolution, so two calls of the same type within one second yield
		// the same path.
		return mediaFile;
	}

	/**
	 * Registers the ad unit string as a test device and loads a new ad. It is called from onCreate
	 * and by AdClosedListener after each close.
	 */
	final void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(getString(R.string.Admob_interstitial)).build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Each call starts a CaptureCountdownTimer whose last argument is 1000. The middle argument is
	 * 50 without the timer; with the timer it is 5000, 0 or 3000 for timerMode 0, 1 or 2. Any
	 * other timerMode starts no countdown.
	 */
	final void startCountdown() {

		if (!timerEnabled) {
			countdownTimer = new CaptureCountdownTimer(this, 50, 1000);
			countdownTimer.start();
		}

		if (timerEnabled) {
			// Check which type of Timer is selected
			if (timerMode == 0) {
				countdownTimer = new CaptureCountdownTimer(this, 5000, 1000);
				countdownTimer.start();
			}

			if (timerMode == 1) {
				countdownTimer = new CaptureCountdownTimer(this, 0, 1000);
				countdownTimer.start();
			}
			if (timerMode == 2) {
				countdownTimer = new CaptureCountdownTimer(this, 3000, 1000);
				countdownTimer.start();
			}
		}
	}

	/**
	 * Rotates the bitmap by the orientation in the file's EXIF data and returns the result of
	 * Bitmap.createBitmap. For example, ORIENTATION_ROTATE_90 gives 90 degrees and turns a
	 * 4000x3000 bitmap into 3000x4000. If the EXIF data can't be read, an unrotated copy is
	 * returned instead.
	 */
	public Bitmap rotateByExif(Bitmap bitmapToRotate, String filePath) {
		int exifOrientation = ExifInterface.ORIENTATION_NORMAL;
		int rotation = 0;

		Matrix m = null;

		try {
			ExifInterface exif = new ExifInterface(filePath);
			exifOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			rotation = exifRotationDegrees(exifOrientation);
			m = new Matrix();
			// UNDEFINED leaves the matrix as identity, the same result as any value that maps to 0
			// degrees.
			if (exifOrientation != ExifInterface.ORIENTATION_UNDEFINED) {
				m.preRotate(rotation);
			}

			return Bitmap.createBitmap(bitmapToRotate, 0, 0,
					bitmapToRotate.getWidth(), bitmapToRotate.getHeight(), m,
					true);
		} catch (IOException e) {
			e.printStackTrace();
			return Bitmap.createBitmap(bitmapToRotate, 0, 0,
					bitmapToRotate.getWidth(), bitmapToRotate.getHeight(), null,
					true);
		}
	}

	/**
	 * Reads the DATA column of the first matching row, and no row gives null. Any exception is
	 * swallowed and also gives null, including the one raised by a null cursor from the query. The
	 * cursor is closed in every case.
	 */
	public String getPathFromUri(Uri contentUri) {
		Cursor cursor = null;
		try {
			String[] proj = { MediaStore.Images.Media.DATA };
			cursor = getContentResolver().query(contentUri, proj, null,
					null, null);
			return cursor.moveToFirst() ? cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		} catch (Exception e) {
			return null;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	/**
	 * Removes only the direct children. File.delete fails quietly on non-empty subdirectories, and
	 * a path that is not a directory is left untouched.
	 */
	public void deleteFilesIn(String path) {
		File fdelete = new File(path);
		if (fdelete.isDirectory()) {
			String[] children = fdelete.list();
			for (int i = 0; i < children.length; i++) {
				new File(fdelete, children[i]).delete();
			}
		}
	}

	@SuppressWarnings("deprecation")
	public void scanFile(String path) {
		File file = new File(path);
		// From KitKat on, ACTION_MEDIA_SCANNER_SCAN_FILE asks for this one path to be scanned.
		// Older versions get a MEDIA_MOUNTED broadcast with the path as data instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Intent scanFileIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri contentUri = Uri.fromFile(file);
			scanFileIntent.setData(contentUri);
			sendBroadcast(scanFileIntent);
		} else {
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
					Uri.fromFile(file)));
		}
	}

	/**
	 * Must run after onCreate has looked up filter1 to filter25, or each call dereferences null.
	 * Each listener receives this activity. Filter1977Listener, FilterAmaroListener and
	 * FilterBrannanListener pass a filter from FilterApplier to applyFilter.
	 */
	public void bindClickListeners() {
		filter1.setOnClickListener(new Filter1977Listener(this));
		filter2.setOnClickListener(new FilterAmaroListener(this));
		filter3.setOnClickListener(new FilterBrannanListener(this));
		filter4.setOnClickListener(new CameraEarlybirdFilterListener(this));
		// filter 5
		filter5.setOnClickListener(new CameraHefeFilterListener(this));
		//filter 6
		filter6.setOnClickListener(new Filter6Listener(this));
		
		filter7.setOnClickListener(new Filter7Listener(this));
		filter8.setOnClickListener(new Filter8Listener(this));
		filter9.setOnClickListener(new Filter9Listener(this));
		filter10.setOnClickListener(new Filter10Listener(this));
		filter11.setOnClickListener(new Filter11Listener(this));
		filter12.setOnClickListener(new Filter12Listener(this));
		filter13.setOnClickListener(new Filter13Listener(this));
		filter14.setOnClickListener(new Filter14Listener(this));
		filter15.setOnClickListener(new Filter15Listener(this));
		filter16.setOnClickListener(new Filter16Listener(this));
		filter17.setOnClickListener(new Filter17Listener(this));
		filter18.setOnClickListener(new Filter18Listener(this));
		filter19.setOnClickListener(new Filter19Listener(this));
		filter20.setOnClickListener(new Filter20Listener(this));
		filter21.setOnClickListener(new Filter21Listener(this));
		filter22.setOnClickListener(new Filter22Listener(this));
		filter23.setOnClickListener(new Filter23Listener(this));
		filter24.setOnClickListener(new Filter24Listener(this));
		filter25.setOnClickListener(new Filter25Listener(this));
		
	}

	/**
	 * Ignores the request code, result code and data, and puts whatever lastBitmap holds into the
	 * thumbnail.
	 */
	@Override
	protected void onActivityResult(int reqCode, int resCode, Intent data) {
		// Updating Gallery folder
		thumbnailView.setImageBitmap(lastBitmap);
	}

	@Override
	public void onBackPressed() {

		// Check if interstitial is ready , if so, show Ad
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			// To leave, the shutter player is stopped and released, StartActivity is opened with
			// custom transitions, and this activity finishes.
			shutterSound.stop();
			shutterSound.release();
			Intent openStartingPoint = new Intent(getApplicationContext(),
					StartActivity.class);
			startActivity(openStartingPoint);
			overridePendingTransition(R.anim.animation_leave,
					R.anim.animation_enter);
			finish();
			super.onBackPressed(); // finish activity
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// In continuous-picture focus mode the camera keeps focusing by itself, so the countdown
		// starts at once. In any other mode autofocus runs first, and AutoFocusListener receives
		// its result.
		case R.id.button_capture: {
			if (cameraController.camera.getParameters().getFocusMode()
					.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				startCountdown();
			} else {
				cameraController.camera
						.autoFocus(new AutoFocusListener(this));
			}
			break;
		}
		case R.id.img_switch_camera: {
			cameraController.switchCamera();
			break;
		}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_camera);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitialAd();

		// With external storage mounted, saveDir is account_name/folder_name under the storage
		// root. Otherwise it is folder_name inside the private app directory for account_name.
		// MyCreation resolves appDir the same way, so both screens use one folder.
		sdCardMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardMounted) {
			saveDir = new File(Environment.getExternalStorageDirectory() + "/"
					+ getString(R.string.account_name) + "/"
					+ getString(R.string.folder_name));

			if (!saveDir.exists()) {
				saveDir.mkdirs();
			}
		} else {
			// getDir() rejects names containing a path separator
			saveDir = new File(getDir(getString(R.string.account_name),
					Context.MODE_PRIVATE), getString(R.string.folder_name));
			saveDir.mkdirs();
		}

		soundPrefs = getApplicationContext().getSharedPreferences("cameraSound",
				Context.MODE_PRIVATE);
		// Started by CaptureClickListener and stopped by ImageSavedCallback. It is released in
		// onBackPressed or onDestroy.
		shutterSound = MediaPlayer.create(this, R.raw.camera_sound);

		((SeekBar) findViewById(R.id.seekBar)).setOnSeekBarChangeListener(this);

		timerText = (TextView) findViewById(R.id.textView1);
		// Moves the countdown text to the top of its parent's drawing order.
		timerText.bringToFront();

		// timer flashlight bar
		flashlightButton = (ImageView) findViewById(R.id.flashlight);

		flashlightButton.setOnClickListener(new FlashlightListener(this));
		timerButton = (ImageView) findViewById(R.id.timer);

		// Handling timer mode
		timerButton.setOnClickListener(new TimerToggleListener(this));

		// Capture Bar
		barLayout = (LinearLayout) findViewById(R.id.bar);

		// Effect bar
		effectBarLayout = (LinearLayout) findViewById(R.id.effectbaar);

		// Effect button
		effectButton = (ImageView) findViewById(R.id.img_effect);

		// Show Filters
		effectButton.setOnClickListener(new EffectBarToggleListener(this));

		thumbnailView = (ImageView) findViewById(R.id.folder_Camera);
		
		// onClick listener for the thumbnail, Open gallery
		// Gallery Folder
		thumbnailView.setOnClickListener(new OpenGalleryListener(this));

		// assign filter buttons
		filter1 = (ImageView) findViewById(R.id.filter1);
		filter2 = (ImageView) findViewById(R.id.filter2);
		filter3 = (ImageView) findViewById(R.id.filter3);
		filter4 = (ImageView) findViewById(R.id.filter4);
		filter5 = (ImageView) findViewById(R.id.filter5);
		filter6 = (ImageView) findViewById(R.id.filter6);
		filter7 = (ImageView) findViewById(R.id.filter7);
		filter8 = (ImageView) findViewById(R.id.filter8);
		filter9 = (ImageView) findViewById(R.id.filter9);
		filter10= (ImageView) findViewById(R.id.filter10);
		filter11= (ImageView) findViewById(R.id.filter11);
		filter12= (ImageView) findViewById(R.id.filter12);
		filter13= (ImageView) findViewById(R.id.filter13);
		filter14= (ImageView) findViewById(R.id.filter14);
		filter15= (ImageView) findViewById(R.id.filter15);
		filter16= (ImageView) findViewById(R.id.filter16);
		filter17= (ImageView) findViewById(R.id.filter17);
		filter18= (ImageView) findViewById(R.id.filter18);
		filter19= (ImageView) findViewById(R.id.filter19);
		filter20= (ImageView) findViewById(R.id.filter20);
		filter21= (ImageView) findViewById(R.id.filter21);
		filter22= (ImageView) findViewById(R.id.filter22);
		filter23= (ImageView) findViewById(R.id.filter23);
		filter24= (ImageView) findViewById(R.id.filter24);
		filter25= (ImageView) findViewById(R.id.filter25);

		findViewById(R.id.button_capture).setOnClickListener(this);

		findViewById(R.id.button_capture)
				.setOnClickListener(new CaptureClickListener(this));

		// GPUImage draws the preview and filtered frames into surfaceView. PictureTakenCallback
		// and ImageSavedCallback switch the render mode of that same view.
		gpuImage = new GPUImage(this);
		gpuImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));

		topLayout = (FrameLayout) findViewById(R.id.TopLayCam);

		featureChecker = new CameraFeatureChecker(this);

		cameraController = new CameraController(this);

		// The public Pictures directory, from which ImageSavedCallback builds a folder path.
		pictureDir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

		// checking, if any given device supports front camera or not
		View switchCamButton = findViewById(R.id.img_switch_camera);
		switchCamButton.setOnClickListener(this);

		// Hide the switch button unless the device has both front and back cameras
		if (!(featureChecker.hasFrontCamera() && featureChecker.hasBackCamera()))
			switchCamButton.setVisibility(View.GONE);

		bindClickListeners();

	} // Oncreate ends

	@Override
	protected void onPause() {
		// The controller is paused before super.onPause and resumed only after super.onResume, so
		// it is active only between those two points.
		cameraController.onPause();
		super.onPause();
	}

	@Override
	public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
		// Moving the seek bar before any filter is chosen does nothing. After that, each raw
		// progress value goes to the current adjuster.
		if (filterAdjuster != null) {
			filterAdjuster.adjust(progress);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		cameraController.onResume();
	}

	@Override
	protected void onDestroy() {
		shutterSound.release();
		super.onDestroy();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
