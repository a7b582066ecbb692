/*
 * Loads a picture from a Uri by opening it twice through the content resolver. It measures the
 * picture first, then decodes it at a power-of-two reduction, so a large photo is never decoded at
 * full size. A failure to read the Uri surfaces as IllegalArgumentException.
 */
package com.garroren.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image from a content or file Uri, subsampled to no less than the requested size.
 */
public class BitmapLoader {

    public static Bitmap load(Context context, Uri uri, int reqWidth, int reqHeight) {
        // First pass reads the bounds alone, second decodes with the sample size they allow.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The result of this pass is ignored; only outWidth and outHeight are used. Because the
        // stream is opened again below, the Uri must be readable more than once.
        decode(context, uri, options);

        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return decode(context, uri, options);
    }

    /**
     * The largest power of two that keeps both sides at least the requested size.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        // For 1000 x 800 with 200 x 150 requested: 500 x 400 passes, so sample becomes 2; 250 x
        // 200 passes, so it becomes 4; 125 is below 200, so the loop stops and returns 4, giving
        // 250 x 200.
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            // openInputStream's FileNotFoundException is an IOException, so it is caught here too.
            // Data that is readable but not an image is not caught: decodeStream returns null for
            // it instead.
            throw new IllegalArgumentException("Cannot read " + uri, e);
        }
    }
}
