/*
 * Exercises the photo editor by starting it with a "path" extra that points at a 200x100 photo,
 * red on the left and blue on the right. Tests check blur, backgrounds, text, stickers, touch
 * gestures, feathering, saving and back navigation. Each click is followed by a second of
 * main-looper idling, so posted work is done before any assertion. The split photo makes colour
 * mixed by the blur easy to tell from untouched edges. The touch helper builds multi-pointer
 * events to drive dragging and pinching.
 */
package com.telnelin.apple.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
	/**
	 * Recreated for every test in setUp.
	 */
	private File photo;

	/** A 200x100 photo, left half red and right half blue. */
	@Before
	public void setUp() throws Exception {
		photo = File.createTempFile("photo", ".jpg");
		Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 100; y++) {
				bitmap.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
			}
		}
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// Saved as PNG despite the .jpg suffix. Lossless PNG keeps the pixels exactly red and
			// blue, which the Color.RED assertions rely on.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The editor, started with the "path" extra as the camera starts it. */
	private ActivityController<EditorActivity> openEditor(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtra("path", path);
		// setup runs create, start and resume; the following second of idling lets the editor's
		// posted loading finish.
		ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent).setup();
		idle(1000);
		return controller;
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static void click(EditorActivity editor, int id) {
		editor.findViewById(id).performClick();
		idle(1000);
	}

	private static MotionEvent touch(int action, float... xy) {
		// xy holds one x,y pair per pointer and any odd trailing value is ignored. For example,
		// (0, 0, 100, 0) gives two pointers, at (0,0) and (100,0).
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids follow array position, so pointer 1 in a later event is the same finger
			// as pointer 1 in an earlier one.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now; the remaining arguments are neutral, with x and y
		// precision 1.
		return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void showsThePhotoOverABlurredCopy() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		// The 200-pixel-wide photo is shown at half width, 100.
		assertEquals(100, shown(editor.imageView).getWidth());
		Bitmap background = shown(editor.backgroundImage);
		assertEquals(100, background.getWidth());
		// Red and blue meet at x = 50: the blur mixes them there, and leaves the far edges alone.
		assertEquals(Color.RED, background.getPixel(0, 25));
		assertNotEquals(Color.RED, background.getPixel(48, 25));
		assertNotEquals(Color.BLUE, background.getPixel(51, 25));
	}

	@Test
	public void missingPathShowsImageNotFoundAndFinishes() {
		EditorActivity editor = openEditor(null).get();
		assertEquals("Image Not Found", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
		// It stops there, and puts no photo into its views.
		assertNull(editor.imageView);
	}

	@Test
	public void blurButtonTogglesTheSeekBarWhichBlursTheBackgroundAgain() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		SeekBar seekBar = editor.findViewById(R.id.seekbar);
		// The seek bar starts visible: the first tap hides it and the second shows it again.
		click(editor, R.id.blur);
		assertEquals(View.GONE, seekBar.getVisibility());
		click(editor, R.id.blur);
		assertEquals(View.VISIBLE, seekBar.getVisibility());

		// x = 44 lies near the colour seam, where a stronger blur changes the colour. Reading it
		// before setProgress gives the baseline.
		int lightlyBlurred = shown(editor.backgroundImage).getPixel(44, 25);
		seekBar.setProgress(25);
		idle(1000);
		assertNotEquals(lightlyBlurred, shown(editor.backgroundImage).getPixel(44, 25));
	}

	@Test
	public void backgroundButtonTogglesTheStripAndEachBackgroundSwapsIn() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		click(editor, R.id.img_background);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.backgroundhorizontal).getVisibility());
		// Background tiles replace the blurred copy: at (10,10) the pixel is no longer the photo's
		// red, and the two tiles differ there.
		click(editor, R.id.background1);
		int first = shown(editor.backgroundImage).getPixel(10, 10);
		click(editor, R.id.background2);
		int second = shown(editor.backgroundImage).getPixel(10, 10);
		assertNotEquals(first, second);
		assertNotEquals(Color.RED, first);
		click(editor, R.id.img_background);
		assertEquals(View.GONE, editor.findViewById(R.id.backgroundhorizontal).getVisibility());
	}

	@Test
	public void textIsEnteredStyledColouredAndCleared() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		String noText = editor.getString(R.string.notext);
		// Before any text exists, style, colour and cancel only toast the notext message.
		// Resetting ShadowToast ties each check to that button's own toast.
		for (int button : new int[] { R.id.textstyle, R.id.textcolor, R.id.textcancel }) {
			ShadowToast.reset();
			click(editor, button);
			assertEquals(noText, ShadowToast.getTextOfLatestToast());
		}

		click(editor, R.id.img_text);
		assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
		click(editor, R.id.textenter);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText("Hello");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertEquals("Hello", editor.textView.getText().toString());
		// New text starts out red.
		assertEquals(Color.RED, editor.textView.getCurrentTextColor());
		assertEquals(View.VISIBLE, editor.textMainLayout.getVisibility());

		click(editor, R.id.textstyle);
		assertEquals(View.VISIBLE, editor.textStyleLayout.getVisibility());
		click(editor, R.id.style1);
		// style1 through style11 map to typefaces[0] through typefaces[10].
		assertSame(editor.typefaces[0], editor.textView.getTypeface());
		click(editor, R.id.style11);
		assertSame(editor.typefaces[10], editor.textView.getTypeface());
		assertNotEquals(editor.typefaces[0], editor.typefaces[10]);

		click(editor, R.id.textcolor);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(100);
		assertEquals(Color.BLUE, editor.textView.getCurrentTextColor());

		click(editor, R.id.textcancel);
		assertEquals("", editor.textView.getText().toString());
		assertEquals(View.GONE, editor.textView.getVisibility());
	}

	@Test
	public void stickerGridTogglesAndATapPutsThatStickerOnThePhoto() {
		ActivityController<EditorActivity> controller = openEditor(photo.getAbsolutePath());
		EditorActivity editor = controller.get();
		GridView grid = editor.findViewById(R.id.gridviewSticker);
		// Two rounds: each opens the grid, taps a sticker (position 0, then 5) and expects the
		// grid to close.
		for (int position : new int[] { 0, 5 }) {
			click(editor, R.id.sticker);
			assertEquals(View.VISIBLE, grid.getVisibility());
			grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
			idle(100);
			assertEquals(View.GONE, grid.getVisibility());
		}
		// The sticker view is a child of frameLayout, which holds two children after both taps;
		// the sticker is 96 pixels wide.
		assertSame(EditorActivity.frameLayout, EditorActivity.stickerView.getParent());
		assertEquals(2, EditorActivity.frameLayout.getChildCount());
		assertEquals(96, EditorActivity.stickerView.getWidth());

		// A drag in progress when the editor pauses lets the sticker go.
		EditorActivity.stickerView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		controller.pause();
		EditorActivity.stickerView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 10));
		assertEquals(0f, EditorActivity.stickerView.getTranslationX(), 0f);
	}

	@Test
	public void photoIsDraggedWithOneFingerAndPinchedWithTwo() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		View image = editor.imageView;
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		// Moving from (10,10) to (40,30) translates the photo by exactly 30 and 20.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
		assertEquals(30f, image.getTranslationX(), 0.01f);
		assertEquals(20f, image.getTranslationY(), 0.01f);

		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
		// The second pointer goes down at index 1, so the fingers start at (0,0) and (100,0), 100
		// apart along x.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 0, 100, 0));
		// The second finger moves to (0,200). The distance of 200 doubles the scale to 2, and the
		// line between the fingers turns from x to y, a 90-degree rotation.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 0, 200));
		assertEquals(2f, image.getScaleX(), 0.01f);
		assertEquals(90f, image.getRotation(), 0.01f);
	}

	@Test
	public void featherMasksThePhotoWithTheSampleShape() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		click(editor, R.id.feather);
		Bitmap masked = shown(editor.imageView);
		assertSame(editor.currentBitmap, masked);
		// The corner (0,0) becomes fully transparent while (30,25), inside the shape, keeps the
		// photo's red. The shown bitmap is currentBitmap itself.
		assertEquals(0, Color.alpha(masked.getPixel(0, 0)));
		assertEquals(Color.RED, masked.getPixel(30, 25));
	}

	@Test
	public void saveWritesThePictureIntoTheSaveFolderAndOpensTheGallery() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		click(editor, R.id.save);
		File[] saved = editor.saveDir.listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].length() > 0);
		// saveDir is the folder_name subfolder of the app-private account_name directory, the same
		// folder GalleryTest seeds.
		assertEquals(new File(editor.getDir(editor.getString(R.string.account_name), 0),
				editor.getString(R.string.folder_name)), editor.saveDir);
		assertEquals(MyCreation.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backButtonAndBackKeyReturnToTheCamera() {
		EditorActivity editor = openEditor(photo.getAbsolutePath()).get();
		click(editor, R.id.back);
		assertEquals(ActivityCamera.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		assertTrue(editor.isFinishing());

		EditorActivity again = openEditor(photo.getAbsolutePath()).get();
		// Down and up are both sent, as in a real key press; either back route starts the camera
		// and finishes the editor.
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(ActivityCamera.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}
}
