/*
 * Holds a 2D transform made of translation, per-axis scale, a uniform scale and rotation. Flags
 * decide whether each scale or the rotation is reported. Setters replace a zero scale with 1, and
 * getters return 1 or 0 when the matching flag is off.
 */
package com.telnelin.apple.camera;

public class ImageTransform
{
    float translateX;
    float translateY;
    float scaleX;
    float scaleY;
    float scale;
    float rotation;
    boolean hasScaleX;
    boolean hasScaleY;
    boolean hasRotation;

    public float getTranslateX()
    {
        return translateX;
    }

    // zero scale values fall back to 1
    protected void setValues(float tx, float ty, float sx, float sy, float s, float r) {
        // Flags are left unchanged here, so on a fresh object getScaleX still returns 1 whatever
        // sx is.
        translateX = tx;
        translateY = ty;
        scaleX = sx == 0 ? 1f : sx;
        scaleY = sy == 0 ? 1f : sy;
        scale = s == 0 ? 1f : s;
        rotation = r;
    }

    public void setValuesWithFlags(float tx, float ty, boolean hasScaleX, float sx, boolean hasScaleY, float sy, float s, boolean hasRotation, float r) {
        translateX = tx;
        translateY = ty;
        this.hasScaleX = hasScaleX;
        // Example: sx 0 with hasScaleX true stores 1, so getScaleX returns 1.
        scaleX = sx == 0 ? 1f : sx;
        this.hasScaleY = hasScaleY;
        scaleY = sy == 0 ? 1f : sy;
        scale = s == 0 ? 1f : s;
        this.hasRotation = hasRotation;
        rotation = r;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getScaleX() {
        return hasScaleX ? scaleX : 1;
    }

    public float getScaleY() {
        return hasScaleY ? scaleY : 1;
    }

    // gated by the same flag as scaleY
    public float getScale() {
        return hasScaleY ? scale : 1;
    }

    public float getRotation() {
        // With hasRotation false this returns 0 even if a rotation was stored.
        return hasRotation ? rotation : 0;
    }

}
