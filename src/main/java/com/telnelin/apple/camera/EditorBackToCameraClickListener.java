/*
 * Click handler that returns from the editor to the camera screen. It starts ActivityCamera and
 * sets the leave and enter transition animations right after the start call. It then finishes the
 * editor so it leaves the back stack.
 */
package com.telnelin.apple.camera;

import android.content.Intent;
import android.view.View;

class EditorBackToCameraClickListener implements View.OnClickListener {
    final EditorActivity activity;
    EditorBackToCameraClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
                Intent intent = new Intent(this.activity.getApplicationContext(), ActivityCamera.class);
                this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.animation_leave, R.anim.animation_enter);
                this.activity.finish();
        }
}
