/*
 * Blurs by reading the pixels into an array and running one box blur twice, each pass writing its
 * output transposed, then builds a new ARGB_8888 bitmap from the result.
 */
package com.telnelin.apple.camera;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a copy of a bitmap in plain Java: a box blur of the given radius (1 to 25) across the rows,
 * then down the columns.
 */
class BlurHelper {

	static Bitmap blur(Context context, Bitmap image, int radius) {
		if (image == null) {
			return null;
		}
		int width = image.getWidth(), height = image.getHeight();
		int[] pixels = new int[width * height];
		int[] turned = new int[width * height];
		image.getPixels(pixels, 0, width, 0, 0, width, height);
		blurRows(pixels, turned, width, height, radius);
		// Swapping width and height makes this pass blur what were columns, and its transposed
		// write puts the pixels back in the original layout.
		blurRows(turned, pixels, height, width, radius);
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Blurs each row of src (rows of the given width) and writes it into dst as a column, so that a
	 * second call blurs the columns and turns the picture back.
	 */
	private static void blurRows(int[] src, int[] dst, int width, int rows, int radius) {
		int size = 2 * radius + 1;
		for (int row = 0; row < rows; row++) {
			int start = row * width;
			int[] sums = new int[4];
			// Fills the window centred on x = 0 and clamps indices to the row; with radius 2 it
			// sums pixels 0, 0, 0, 1 and 2.
			for (int i = -radius; i <= radius; i++) {
				add(sums, src[start + Math.min(Math.max(i, 0), width - 1)], 1);
			}
			for (int x = 0; x < width; x++) {
				dst[x * rows + row] = (sums[0] / size) << 24 | (sums[1] / size) << 16 | (sums[2] / size) << 8
						| sums[3] / size;
				// Slides the window one step right by adding the pixel entering at x + radius + 1
				// and dropping the one leaving at x - radius, both clamped to the row.
				add(sums, src[start + Math.min(x + radius + 1, width - 1)], 1);
				add(sums, src[start + Math.max(x - radius, 0)], -1);
			}
		}
	}

	private static void add(int[] sums, int pixel, int sign) {
		sums[0] += sign * (pixel >>> 24);
		sums[1] += sign * (pixel >> 16 & 0xFF);
		sums[2] += sign * (pixel >> 8 & 0xFF);
		sums[3] += sign * (pixel & 0xFF);
	}
}
