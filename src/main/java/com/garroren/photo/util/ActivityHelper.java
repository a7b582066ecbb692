/*
 * Wraps the window flag that stops the screen from sleeping: the constructor and resume set it,
 * and release clears it. Every construction or resume therefore needs a later release, or the
 * screen stays on for as long as the window is shown.
 */
package com.garroren.photo.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the activity's screen on while its work runs: from construction or resume() until
 * release().
 */
public class ActivityHelper {

    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
        resume();
    }

    public void resume() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void release() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
