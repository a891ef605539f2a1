/*
 * Shows the files in the app's folder as a grid, or an empty-state view when there are none.
 * onCreate loads a banner and an interstitial ad and tries to create a .Set Wallpaper folder. It
 * then resolves the app folder on external or private storage and builds parallel path and name
 * arrays from its files for GalleryGridAdapter. Grid clicks go to GalleryItemClickListener, and
 * showZoomDialog opens one file with a delete button. An ImageLoader is started last, with a
 * callback bound to this activity.
 */
package com.telnelin.apple.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MyCreation extends Activity {

	GridView gridView;
	/**
	 * imagePaths[i] and imageNames[i] both describe imageFiles[i]. All three start empty, so
	 * GalleryGridAdapter receives arrays even when appDir is not a directory.
	 */
	private File[] imageFiles = new File[0];
	GalleryGridAdapter imageAdapter;
	private String[] imageNames = new String[0];
	String[] imagePaths = new String[0];
	/**
	 * Static so that showEmptyView works without an instance. It holds the view of the most
	 * recently created MyCreation, until that MyCreation is destroyed.
	 */
	static LinearLayout emptyView;
	File wallpaperDir;
	
	InterstitialAd interstitialAd;
	boolean sdCardMounted;
	File appDir;

	/**
	 * Callers rely on onCreate having assigned emptyView first.
	 */
	public static void showEmptyView() {
		emptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * Decodes the file at imagePaths[position] at full size into an untitled dialog with a
	 * transparent background. position must be a valid grid index, and the delete button's
	 * GalleryDeleteClickListener receives the same position.
	 */
	final void showZoomDialog(int position) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.zoom_image);
		ImageView img = (ImageView) dialog.findViewById(R.id.imageView1);
		img.setImageBitmap(BitmapFactory.decodeFile(imagePaths[position]));
		dialog.show();
		// Delete button

		dialog.findViewById(R.id.img_delete)
				.setOnClickListener(new GalleryDeleteClickListener(this, position));
	}
	
	final void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(getString(R.string.Admob_interstitial)).build();
		interstitialAd.loadAd(adRequest);
	}

	// goto main activity on back press
	@Override
	public void onBackPressed() {
		// Always returns to StartActivity and finishes this activity.
		Intent openStartingPoint = new Intent(getApplicationContext(),
				StartActivity.class);
		startActivity(openStartingPoint);
		overridePendingTransition(R.anim.animation_leave,
				R.anim.animation_enter);
		finish();
		super.onBackPressed(); // finish activity

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.folderactivity);

		// Ad request to load ad from admob
		AdView mAdView = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.Admob_interstitial));
		interstitialAd.setAdListener(new GalleryAdClosedListener(this));
		loadInterstitialAd();

		// mkdir creates only the last path level. If it fails, the error is logged and the gallery
		// still opens.
		wallpaperDir = new File("/sdcard/.Set Wallpaper");
		if (wallpaperDir.exists())
			Log.d("", "FOLDER AVAILABLE");
		else {
			if (!wallpaperDir.mkdir())
				Log.e("", "File Error in writing new folder");
		}

		// refering to linear layout with text, to empty grid view
		emptyView = (LinearLayout) findViewById(R.id.ll_nofav);

		sdCardMounted = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// Resolved the same way as ActivityCamera's saveDir: account_name/folder_name on mounted
		// external storage, otherwise folder_name inside the private account_name directory.
		if (sdCardMounted) {
			appDir = new File(Environment.getExternalStorageDirectory() + "/"
					+ getString(R.string.account_name) + "/"
					+ getString(R.string.folder_name));

			if (!appDir.exists()) {
				appDir.mkdirs();
			}
		} else {
			// getDir() rejects names containing a path separator
			appDir = new File(getDir(getString(R.string.account_name),
					Context.MODE_PRIVATE), getString(R.string.folder_name));
			appDir.mkdirs();
		}

		if (appDir.isDirectory()) {
			Log.i("in if of isdirectory", "if");
			imageFiles = appDir.listFiles();
			// listFiles gives null on an I/O error. An empty array keeps the loop and the adapter
			// working.
			if (imageFiles == null)
				imageFiles = new File[0];
			imagePaths = new String[imageFiles.length];
			imageNames = new String[imageFiles.length];
			for (int i = 0; i < imageFiles.length; i++) {
				imagePaths[i] = imageFiles[i].getAbsolutePath();
				imageNames[i] = imageFiles[i].getName();
			}
		}

		// if image files empty
		if (imageFiles.length == 0) {
			Log.i("empty", "asdfasdf");
			MyCreation.showEmptyView();
		}
		gridView = (GridView) findViewById(R.id.gridview);
		imageAdapter = new GalleryGridAdapter(this, imagePaths, imageNames);
		gridView.setAdapter(imageAdapter);
		
		gridView.setOnItemClickListener(new GalleryItemClickListener(this));

		ImageLoader imageLoader = new ImageLoader(this);
		imageLoader.setCallback(new ImageLoadCallback(this));
		imageLoader.start();
	} // on create close

	@Override
	protected void onDestroy() {
		emptyView = null;
		super.onDestroy();
	}
}
