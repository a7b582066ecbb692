/*
 * Robolectric tests for the photo path: the editor's photo button, a picker reply played back
 * through the shadow activity, the frame screen that reply opens, and the loading and cropping
 * helpers in util. Test pictures are made of three coloured bands, so a green centre shows that
 * the middle of the image was kept. They are written as PNG files in the cache directory and
 * passed on as file Uris.
 */
package com.garroren.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Gallery;
import android.widget.ImageView;

import com.garroren.photo.util.BitmapLoader;
import com.garroren.photo.util.ImageScaler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameTest {

    private MasterActivity editor;

    @Before
    public void openEditor() {
        editor = Robolectric.buildActivity(MasterActivity.class).setup().get();
    }

    /** A picture of three bands, left to right or top to bottom: red, green, blue. */
    private static Bitmap bands(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            paint.setColor(colours[i]);
            // Bands run along the longer side, so a centre crop of either orientation lands in the
            // green band; a square source gets horizontal bands.
            if (width > height) {
                canvas.drawRect(i * width / 3f, 0, (i + 1) * width / 3f, height, paint);
            } else {
                canvas.drawRect(0, i * height / 3f, width, (i + 1) * height / 3f, paint);
            }
        }
        return bitmap;
    }

    private Uri save(Bitmap bitmap) throws Exception {
        // Always the same file name, so each call overwrites the previous picture.
        File file = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Photo button, a pick, then the frame screen that the editor opens with it. */
    private FrameActivity pickAndOpen(int result, Uri picked) {
        editor.findViewById(R.id.btn_photo).performClick();
        ShadowActivity shadow = shadowOf(editor);
        // getNextStartedActivity removes the intent it returns, so the second call below sees only
        // what onActivityResult started.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // For RESULT_CANCELED, picked is null, so the reply carries no Uri and the editor starts
        // nothing; next is then null and this returns null.
        shadow.receiveResult(pick, result, new Intent().setData(picked));
        Intent next = shadow.getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(FrameActivity.class, next).setup().get();
    }

    @Test
    public void aFramedPhotoIsAddedToTheEditorOnDone() throws Exception {
        final FrameActivity frame = pickAndOpen(Activity.RESULT_OK, save(bands(900, 300)));
        final ImageView photo = (ImageView) frame.findViewById(R.id.image);
        // The photo is loaded in the background, so the test polls rather than idling once; the
        // middle third of the 900 x 300 source is green.
        Ui.waitUntil(() -> photo.getDrawable() != null, 5000);
        assertEquals(Color.GREEN, Ui.centre(photo));

        Gallery gallery = (Gallery) frame.findViewById(R.id.frameGallery);
        // Gallery position 4 chooses a frame; all that is checked is that frameView gains a
        // background.
        gallery.performItemClick(null, 4, 4);
        assertNotNull(frame.findViewById(R.id.frameView).getBackground());

        frame.findViewById(R.id.btn_done).performClick();
        Ui.waitUntil(frame::isFinishing, 5000);
        // After Done, the centre of the editor's sticker layer must show the photo's green middle
        // band.
        assertEquals(Color.GREEN, Ui.centre(editor.stickerView));
    }

    @Test
    public void backAddsNothingAndACancelledPickOpensNothing() throws Exception {
        FrameActivity frame = pickAndOpen(Activity.RESULT_OK, save(bands(300, 300)));
        frame.findViewById(R.id.btn_back).performClick();
        assertTrue(frame.isFinishing());
        // 0 is a transparent pixel, so Back has added nothing to the sticker layer.
        assertEquals(0, Ui.centre(editor.stickerView));

        assertNull(pickAndOpen(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void cropFillsTheAskedSizeWithTheCentre() {
        for (Bitmap source : new Bitmap[]{bands(300, 100), bands(100, 300)}) {
            // Both a wide source and a tall one must come out at exactly 40 x 60, with green at
            // 20,30, the crop's centre.
            Bitmap crop = ImageScaler.scale(source, 40, 60, ImageScaler.ScaleMode.CROP);
            assertEquals(40, crop.getWidth());
            assertEquals(60, crop.getHeight());
            assertEquals(Color.GREEN, crop.getPixel(20, 30));
        }
    }

    @Test
    public void aLargeImageLoadsSubsampledToNoLessThanAsked() throws Exception {
        Bitmap loaded = BitmapLoader.load(editor, save(bands(1000, 800)), 200, 150);
        // 1000 x 800 with 200 x 150 requested gives sample 4, so 250 x 200; both sides are still
        // at least the requested size.
        assertEquals(250, loaded.getWidth());
        assertEquals(200, loaded.getHeight());
    }
}
