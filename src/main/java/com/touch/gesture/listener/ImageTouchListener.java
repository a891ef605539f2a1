/*
 * Turns touches on a view into translation, scale and rotation. A down, a pointer change or a move
 * with a new finger count records start values, and later moves with the same count set the view
 * to those values plus the change since then.
 */
package com.touch.gesture.listener;

import android.view.MotionEvent;
import android.view.View;

import com.telnelin.apple.camera.ImageTransform;

/**
 * Moves the touched view with one finger, and scales and rotates it with two. The values are kept
 * in an ImageTransform and set on the view. Each gesture goes on from where the view stands.
 */
public class ImageTouchListener implements View.OnTouchListener {
	private final ImageTransform transform = new ImageTransform();
	private int pointers;
	private float startFocusX, startFocusY, startSpacing, startAngle;
	private float startX, startY, startScale, startRotation;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// In the parent's coordinates, which do not move with the view.
		MotionEvent e = MotionEvent.obtain(event);
		e.transform(view.getMatrix());
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
				|| action == MotionEvent.ACTION_POINTER_UP) {
			// A lift or cancel forces the next event into the start branch, so lifting one of two
			// fingers restarts as a drag from where the view stands instead of making it jump.
			pointers = 0;
		} else if (action == MotionEvent.ACTION_MOVE && e.getPointerCount() == pointers) {
			boolean pinch = pointers > 1;
			// Scales by finger spread: fingers that start 100 pixels apart at scale 1 and are now
			// 150 apart give 1.5.
			float scale = pinch ? startScale * spacing(e) / startSpacing : startScale;
			float rotation = pinch ? startRotation + angle(e) - startAngle : startRotation;
			transform.setValuesWithFlags(startX + focus(e, true) - startFocusX,
					startY + focus(e, false) - startFocusY, true, scale, true, scale, scale, true, rotation);
			view.setTranslationX(transform.getTranslateX());
			view.setTranslationY(transform.getTranslateY());
			view.setScaleX(transform.getScaleX());
			view.setScaleY(transform.getScaleY());
			view.setRotation(transform.getRotation());
		} else {
			pointers = e.getPointerCount();
			startFocusX = focus(e, true);
			startFocusY = focus(e, false);
			// Kept at 1 or more, so the scale division never divides by zero.
			startSpacing = Math.max(spacing(e), 1f);
			startAngle = angle(e);
			startX = view.getTranslationX();
			startY = view.getTranslationY();
			startScale = view.getScaleX();
			startRotation = view.getRotation();
		}
		e.recycle();
		// Consuming every event, the down included, keeps the later moves of the gesture coming to
		// this listener.
		return true;
	}

	private static float focus(MotionEvent e, boolean x) {
		return e.getPointerCount() > 1 ? ((x ? e.getX(0) + e.getX(1) : e.getY(0) + e.getY(1)) / 2)
				: (x ? e.getX() : e.getY());
	}

	private static float spacing(MotionEvent e) {
		return e.getPointerCount() > 1 ? (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0)) : 1f;
	}

	private static float angle(MotionEvent e) {
		return e.getPointerCount() > 1
				? (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)))
				: 0f;
	}
}
