/*
 * Animation callback for image swaps. When the animation ends, it puts the stored bitmap into the
 * image view. It then attaches an ImageSwapFollowUpListener to the animation it was given,
 * replacing its current listener.
 */
package com.telnelin.apple.camera;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.widget.ImageView;

class ImageSwapAnimationListener implements Animation.AnimationListener {
    private final ImageView imageView;
    private final Bitmap bitmap;
    private final Animation animation;

    ImageSwapAnimationListener(ImageView imageView, Bitmap bitmap, Animation animation) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The bitmap is set only at the end, so the old image stays visible while the animation
        // plays.
        this.imageView.setImageBitmap(this.bitmap);
        this.animation.setAnimationListener(new ImageSwapFollowUpListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
