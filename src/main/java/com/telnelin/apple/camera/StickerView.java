/*
 * Custom view that holds one sticker bitmap, takes its size and draws it at the top left, with an
 * ImageTouchListener that moves, scales and rotates it through its view properties.
 */
package com.telnelin.apple.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.touch.gesture.listener.ImageTouchListener;

/**
 * The sticker on the photo: draws the chosen sticker at its own size. One finger moves it, two
 * scale and rotate it, through the same ImageTouchListener as the photo.
 */
public class StickerView extends View {
	private Bitmap sticker;

	public StickerView(Context context) {
		super(context);
		setOnTouchListener(new ImageTouchListener());
	}

	public void setPinchWidget(Bitmap sticker) {
		this.sticker = sticker;
		// The measured size follows the bitmap, so a new sticker needs a new layout as well as a
		// redraw.
		requestLayout();
		invalidate();
	}

	/**
	 * Lets the sticker go: a gesture in progress when the editor pauses ends here.
	 */
	public void pause() {
		long now = SystemClock.uptimeMillis();
		// The ACTION_CANCEL reaches the ImageTouchListener, which resets its pointer count to 0,
		// so the next move starts a fresh gesture instead of continuing the old one.
		MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
		dispatchTouchEvent(cancel);
		cancel.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the parent's measure specs; with no sticker the view is 0 by 0.
		setMeasuredDimension(sticker == null ? 0 : sticker.getWidth(), sticker == null ? 0 : sticker.getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (sticker != null) {
			canvas.drawBitmap(sticker, 0, 0, null);
		}
	}
}
