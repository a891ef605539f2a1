/*
 * Checks the saved-pictures gallery against files placed in the app-private folder the editor
 * saves into, named by the account_name and folder_name resources. Each test writes 160x80 JPEGs
 * there and opens the gallery through the start screen. It then checks the grid, the empty view,
 * the zoom dialog with its delete confirmation, and back navigation. Thumbnails load off the main
 * thread, so one test polls with short sleeps and looper idling until they exist.
 */
package com.telnelin.apple.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	private File saveDir;

	@Before
	public void setUp() {
		Context app = RuntimeEnvironment.getApplication();
		saveDir = new File(app.getDir(app.getString(R.string.account_name), Context.MODE_PRIVATE),
				app.getString(R.string.folder_name));
		// mkdirs makes the folder exist even with no pictures, which the empty-folder test relies
		// on.
		saveDir.mkdirs();
	}

	private File savePicture(String name) throws Exception {
		File file = new File(saveDir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// JPEG data under .png names; 160 pixels wide, so a 20-pixel thumbnail is an eighth of
			// the width.
			Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	/** The gallery, opened as the start screen opens it. */
	private static ActivityController<MyCreation> openGallery() {
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		start.findViewById(R.id.start_gallery).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(MyCreation.class, intent).setup();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridListsEachSavedPictureWithItsThumbnailAndName() throws Exception {
		savePicture("a.png");
		savePicture("b.png");
		MyCreation gallery = openGallery().get();
		GridView grid = gallery.findViewById(R.id.gridview);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.GONE, gallery.findViewById(R.id.ll_nofav).getVisibility());

		// Waits up to 200 rounds of 10 ms, about two seconds, for the last thumbnail. Each round
		// sleeps for the worker thread and then runs whatever it posted to the main looper.
		for (int wait = 0; wait < 200 && gallery.imageAdapter.thumbnails[1] == null; wait++) {
			Thread.sleep(10);
			idle();
		}
		// One more idle delivers results posted after the last check.
		idle();
		for (int position = 0; position < 2; position++) {
			ViewGroup cell = (ViewGroup) grid.getAdapter().getView(position, null, grid);
			assertEquals(20, ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable())
					.getBitmap().getWidth());
			// The cell's label is the file name, so joining it to saveDir gives back the path
			// stored at that position.
			assertEquals(gallery.imagePaths[position], new File(saveDir,
					((TextView) cell.getChildAt(1)).getText().toString()).getAbsolutePath());
		}
	}

	@Test
	public void emptyFolderOrOneThatCannotBeListedShowsTheNoPicturesView() throws Exception {
		MyCreation gallery = openGallery().get();
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_nofav).getVisibility());
		assertEquals(0, ((GridView) gallery.findViewById(R.id.gridview)).getAdapter().getCount());

		// A plain file where the folder should be: nothing can be listed.
		saveDir.delete();
		// createNewFile returning true proves the folder was really gone before the plain file
		// took its place.
		assertTrue(saveDir.createNewFile());
		gallery = openGallery().get();
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_nofav).getVisibility());
		assertEquals(0, ((GridView) gallery.findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void tapOpensTheZoomWhoseDeleteAsksThenDeletesOrKeeps() throws Exception {
		File first = savePicture("a.png");
		savePicture("b.png");
		ActivityController<MyCreation> controller = openGallery();
		MyCreation gallery = controller.get();
		// Listing order is not fixed, so the position of a.png is looked up in imagePaths.
		int position = gallery.imagePaths[0].equals(first.getAbsolutePath()) ? 0 : 1;
		GridView grid = gallery.findViewById(R.id.gridview);
		grid.performItemClick(null, position, position);
		Dialog zoom = ShadowDialog.getLatestDialog();
		assertTrue(zoom.isShowing());
		assertNotNull(((ImageView) zoom.findViewById(R.id.imageView1)).getDrawable());

		zoom.findViewById(R.id.img_delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(first.exists());

		zoom.findViewById(R.id.img_delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(first.exists());
		// The same controller's activity shows one item, so the grid refreshes in place after a
		// delete.
		MyCreation reloaded = controller.get();
		assertEquals(1, ((GridView) reloaded.findViewById(R.id.gridview)).getAdapter().getCount());
	}

	@Test
	public void backReturnsToTheStartScreen() {
		MyCreation gallery = openGallery().get();
		gallery.onBackPressed();
		assertEquals(StartActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
		assertTrue(gallery.isFinishing());
	}
}
