/*
 * Static helpers shared by the tests and StartApp. waitUntil is how everything waits for
 * background work: it sleeps in real time and drains the main looper until a condition holds, and
 * it fails the test if the condition never does.
 */
package com.garroren.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests and the start share: waiting on the app's background tasks, touching, looking. */
final class Ui {

    private Ui() {
    }

    /** Runs the main looper until the condition holds; AsyncTask work runs on a real thread meanwhile. */
    static void waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Steps of 20 ms give background threads time to post their results before the next
            // idle.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition met by the last idle
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and metaState is 0; coordinates are relative to
        // the view.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    /** The view as it draws itself (needs @GraphicsMode(NATIVE) for real pixels). */
    static Bitmap render(View view) {
        // Uses the view's laid-out size, so the view must already be laid out; a width or height
        // of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int centre(View view) {
        Bitmap bitmap = render(view);
        // Integer halves: a 5 x 5 view is sampled at 2,2.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
