/*
 * Maps each FilterType to a GPUImageColorMatrixFilter built with intensity 1 and that preset's
 * colorMatrix, each case in its own anonymous subclass. The switch covers every constant the enum
 * now has, so the default throws only for a constant added to FilterType without a matching case
 * here.
 */
package com.telnelin.apple.camera;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Builds the filter for a preset, at full intensity. ActivityCamera.applyFilter tells presets apart
 * by class, so each case returns its own (anonymous) subclass.
 */
public class FilterApplier {

	public static GPUImageFilter createFilter(Context context, FilterType type) {
		switch (type) {
		case I_1977:
			// The empty braces make this an anonymous class, so every I_1977 filter shares one
			// class that differs from every other preset's; without them all presets would have
			// the same class, and class-based comparisons could no longer tell them apart.
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_AMARO:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_BRANNAN:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_EARLYBIRD:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_HEFE:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_INKWELL:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_LOMO:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_LORDKELVIN:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_NASHVILLE:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_RISE:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_SIERRA:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_SUTRO:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_TOASTER:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_VALENCIA:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_WALDEN:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case I_XPROII:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case SEPIA:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case GRAYSCALE:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case INVERT:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case VINTAGE:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case COOL:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case WARM:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case POLAROID:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case KODACHROME:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		case TECHNICOLOR:
			return new GPUImageColorMatrixFilter(1f, type.colorMatrix) {
			};
		default:
			// Puts the unhandled constant's name in the message; a null type never gets this far,
			// because switching on a null enum throws NullPointerException first.
			throw new IllegalArgumentException(type.name());
		}
	}
}
