/*
 * Feeds the sticker picker grid from the editor's stickerIds array; the count, item and image of
 * each cell are read from that array afresh on every call.
 */
package com.telnelin.apple.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One grid cell a sticker, in the order of the editor's stickerIds.
 */
class StickerGridAdapter extends BaseAdapter {
	final EditorActivity activity;

	StickerGridAdapter(EditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.stickerIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, boxed.
		return activity.stickerIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = convertView == null ? new ImageView(activity) : (ImageView) convertView;
		// Set on every call, for new and reused cells alike, so each cell fills the column width
		// and is 96 pixels tall.
		cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
		cell.setImageResource(activity.stickerIds[position]);
		return cell;
	}
}
