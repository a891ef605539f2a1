/*
 * Holds the 16-value colour matrix of each camera preset, which FilterApplier gives to
 * GPUImageColorMatrixFilter. The last group of every constant is 0, 0, 0, 1, so output alpha
 * always equals input alpha.
 */
package com.telnelin.apple.camera;

/**
 * The camera's filter presets, one a filter button, each the colour matrix of its look. Each group
 * of four gives one output channel (red, green, blue, alpha) as weights of the input red, green,
 * blue and alpha; the alpha weight adds a constant, since camera frames are opaque.
 */
public enum FilterType {
	I_1977(1.0f, 0f, 0f, 0.10f, 0f, 0.9f, 0f, 0.05f, 0f, 0f, 0.9f, 0.10f, 0f, 0f, 0f, 1f),
	I_AMARO(1.1f, 0f, 0f, 0.02f, 0f, 1.1f, 0f, 0.04f, 0f, 0f, 1.2f, 0.06f, 0f, 0f, 0f, 1f),
	I_BRANNAN(1.1f, 0.1f, 0f, -0.05f, 0.05f, 1.0f, 0.05f, -0.05f, 0f, 0.1f, 0.8f, 0f, 0f, 0f, 0f, 1f),
	I_EARLYBIRD(0.9f, 0.1f, 0f, 0.10f, 0.1f, 0.8f, 0f, 0.08f, 0f, 0.1f, 0.6f, 0.06f, 0f, 0f, 0f, 1f),
	I_HEFE(1.2f, -0.1f, 0f, 0f, -0.05f, 1.1f, -0.05f, 0f, 0f, -0.1f, 0.9f, 0f, 0f, 0f, 0f, 1f),
	I_INKWELL(0.4f, 0.8f, 0.15f, -0.15f, 0.4f, 0.8f, 0.15f, -0.15f, 0.4f, 0.8f, 0.15f, -0.15f, 0f, 0f, 0f, 1f),
	I_LOMO(1.4f, -0.1f, -0.1f, -0.1f, -0.1f, 1.4f, -0.1f, -0.1f, -0.1f, -0.1f, 1.3f, -0.1f, 0f, 0f, 0f, 1f),
	I_LORDKELVIN(1.2f, 0.1f, 0f, 0.05f, 0.1f, 0.9f, 0f, 0.02f, 0f, 0f, 0.5f, 0f, 0f, 0f, 0f, 1f),
	I_NASHVILLE(1.0f, 0f, 0f, 0.12f, 0f, 0.9f, 0f, 0.06f, 0f, 0f, 0.8f, 0.15f, 0f, 0f, 0f, 1f),
	I_RISE(1.05f, 0.05f, 0f, 0.08f, 0.03f, 1.0f, 0f, 0.06f, 0f, 0f, 0.9f, 0.04f, 0f, 0f, 0f, 1f),
	I_SIERRA(0.8f, 0.1f, 0.1f, 0.10f, 0.1f, 0.8f, 0.1f, 0.10f, 0.1f, 0.1f, 0.8f, 0.08f, 0f, 0f, 0f, 1f),
	I_SUTRO(0.8f, 0.1f, 0f, 0f, 0.05f, 0.7f, 0.05f, 0f, 0.05f, 0f, 0.8f, 0.02f, 0f, 0f, 0f, 1f),
	I_TOASTER(1.1f, 0.1f, 0f, 0.10f, 0f, 0.9f, 0f, 0.02f, 0f, 0f, 0.7f, -0.05f, 0f, 0f, 0f, 1f),
	I_VALENCIA(1.0f, 0.1f, 0f, 0.06f, 0.05f, 0.95f, 0f, 0.05f, 0f, 0.05f, 0.85f, 0.05f, 0f, 0f, 0f, 1f),
	I_WALDEN(1.0f, 0f, 0f, 0.10f, 0f, 1.0f, 0f, 0.10f, 0f, 0f, 0.8f, 0f, 0f, 0f, 0f, 1f),
	I_XPROII(1.2f, 0f, 0f, -0.05f, 0f, 1.1f, 0.1f, -0.03f, 0f, 0f, 0.7f, 0.10f, 0f, 0f, 0f, 1f),
	/**
	 * Groups need not sum to 1: white (1, 1, 1, 1) gives a red of 0.393 + 0.769 + 0.189 = 1.351,
	 * above the 0 to 1 range.
	 */
	SEPIA(0.393f, 0.769f, 0.189f, 0f, 0.349f, 0.686f, 0.168f, 0f, 0.272f, 0.534f, 0.131f, 0f, 0f, 0f, 0f, 1f),
	/**
	 * Every output channel is the same weighted sum, so pure red (1, 0, 0, 1) comes out as grey
	 * 0.2126 in red, green and blue.
	 */
	GRAYSCALE(0.2126f, 0.7152f, 0.0722f, 0f, 0.2126f, 0.7152f, 0.0722f, 0f, 0.2126f, 0.7152f, 0.0722f, 0f, 0f, 0f, 0f, 1f),
	/**
	 * The alpha weight of 1 turns each channel into 1 minus itself: a red of 0.25 comes out as
	 * 0.75.
	 */
	INVERT(-1f, 0f, 0f, 1f, 0f, -1f, 0f, 1f, 0f, 0f, -1f, 1f, 0f, 0f, 0f, 1f),
	VINTAGE(0.63f, 0.32f, 0.15f, 0.03f, 0.23f, 0.63f, 0.14f, 0.02f, 0.17f, 0.35f, 0.41f, 0.01f, 0f, 0f, 0f, 1f),
	COOL(0.9f, 0f, 0f, 0f, 0f, 1.0f, 0f, 0f, 0f, 0f, 1.2f, 0.05f, 0f, 0f, 0f, 1f),
	WARM(1.2f, 0f, 0f, 0.03f, 0f, 1.05f, 0f, 0f, 0f, 0f, 0.85f, 0f, 0f, 0f, 0f, 1f),
	POLAROID(1.44f, -0.06f, -0.06f, -0.03f, -0.12f, 1.38f, -0.12f, 0.05f, -0.02f, -0.02f, 1.48f, -0.02f, 0f, 0f, 0f, 1f),
	KODACHROME(1.13f, -0.4f, -0.04f, 0.25f, -0.13f, 1.29f, 0.09f, 0.04f, 0.12f, -0.21f, 1.07f, -0.11f, 0f, 0f, 0f, 1f),
	TECHNICOLOR(1.9f, -0.85f, -0.09f, 0.04f, -0.31f, 1.76f, -0.17f, -0.27f, -0.23f, -0.75f, 1.97f, 0.05f, 0f, 0f, 0f, 1f);

	/**
	 * Read in groups of four, one group per output channel; FilterApplier passes this array to
	 * every filter it builds for the preset.
	 */
	final float[] colorMatrix;

	/**
	 * Varargs takes the values in the order listed; their count is not checked, so each constant
	 * must give exactly 16.
	 */
	FilterType(float... colorMatrix) {
		this.colorMatrix = colorMatrix;
	}
}
