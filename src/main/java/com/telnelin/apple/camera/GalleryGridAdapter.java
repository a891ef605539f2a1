/*
 * Backs the gallery grid with parallel arrays: paths and names from the gallery, and thumbnails
 * that ImageLoader fills in on another thread. Cells are built once and reused through
 * convertView.
 */
package com.telnelin.apple.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One grid cell a saved picture: its thumbnail, once ImageLoader has made it, over its name.
 */
class GalleryGridAdapter extends BaseAdapter {
	final Context context;
	final String[] paths;
	final String[] names;
	final Bitmap[] thumbnails;

	GalleryGridAdapter(Context context, String[] paths, String[] names) {
		this.context = context;
		this.paths = paths;
		this.names = names;
		// Starts all null; the cell of a picture not yet decoded shows no image until the loader's
		// callback refreshes the grid.
		this.thumbnails = new Bitmap[paths.length];
	}

	@Override
	public int getCount() {
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		return paths[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout cell = (LinearLayout) convertView;
		if (cell == null) {
			cell = new LinearLayout(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			ImageView image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The image must be child 0 and the name child 1, because the lines below look them up
			// by index; the image is 200 pixels tall.
			cell.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, 200);
			cell.addView(new TextView(context));
		}
		((ImageView) cell.getChildAt(0)).setImageBitmap(thumbnails[position]);
		((TextView) cell.getChildAt(1)).setText(names[position]);
		return cell;
	}
}
