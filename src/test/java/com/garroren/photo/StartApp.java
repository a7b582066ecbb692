/*
 * Walks the app from its launcher intent to an editor holding a framed photo, saving a picture
 * after each step. Every next screen is opened from the intent the previous screen started, so the
 * walk follows the app's own navigation. Real sleeps and Ui.waitUntil give background work time to
 * finish. A timeout or a missing intent stops the run at the screen where it happens.
 */
package com.garroren.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches the app as the device's launcher does, follows each screen it
 * opens and saves a picture of it under target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * A relative path, so it is resolved against the process's working directory.
     */
    private static final File SCREENS = new File("target/screens");

    /**
     * Builds whatever activity the intent names, by class name; asSubclass throws
     * ClassCastException if that class is not an Activity.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Renders the whole window decor at its current size and prints where the file went.
     */
    private static File save(Activity activity, String name) throws IOException {
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Ui.render(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
        return file;
    }

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the walk starts on the
        // same screen a device would.
        final Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The splash is captured 2 s in, before the run waits for it to finish.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        save(splash, "1-splash");
        Ui.waitUntil(splash::isFinishing, 8000);

        Activity welcome = open(shadowOf(splash).getNextStartedActivity());
        // Kept because this file is reused below as the photo to pick.
        File welcomePicture = save(welcome, "2-welcome");

        welcome.findViewById(R.id.btn_start).performClick();
        Activity editor = open(shadowOf(welcome).getNextStartedActivity());
        // Same order as the editor's tool buttons; each picture is named after the button's
        // resource entry name, for example 3-editor-btn_pen.
        int[] buttons = {R.id.btn_background, R.id.btn_colour, R.id.btn_pen, R.id.btn_sticker, R.id.btn_text};
        for (int button : buttons) {
            editor.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            save(editor, "3-editor-" + editor.getResources().getResourceEntryName(button));
        }

        // The photo picked is the welcome screen's picture.
        editor.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        // Replies to the pick with RESULT_OK and a file Uri, which is what onActivityResult needs
        // before it opens the frame screen.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(welcomePicture)));
        final Activity frame = open(shadowOf(editor).getNextStartedActivity());
        final ImageView photo = (ImageView) frame.findViewById(R.id.image);
        // The photo loads in the background; gallery item 2 is chosen only once the photo has
        // arrived, and the screen is saved after that.
        Ui.waitUntil(() -> photo.getDrawable() != null, 5000);
        ((Gallery) frame.findViewById(R.id.frameGallery)).performItemClick(null, 2, 2);
        save(frame, "4-frame");

        frame.findViewById(R.id.btn_done).performClick();
        // Done finishes the frame screen; only then is the editor saved, with the photo added.
        Ui.waitUntil(frame::isFinishing, 5000);
        save(editor, "5-editor-photo");
    }
}
