/*
 * Performs a centre crop: scales the source uniformly until it covers the target, then cuts the
 * target-sized middle out of the scaled image.
 */
package com.garroren.photo.util;

import android.graphics.Bitmap;

public class ImageScaler {

    public enum ScaleMode {
        /** Cover the whole target, keeping the aspect ratio, and cut the centre out of it. */
        CROP
    }

    public static Bitmap scale(Bitmap source, int width, int height, ScaleMode mode) {
        // The larger ratio makes both sides reach the target; a 300 x 100 source cropped to 40 x
        // 60 uses 0.6, scales to 180 x 60 and is cut from x 70.
        float ratio = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // Rounding must not leave the scaled image a pixel short of the target.
        int scaledWidth = Math.max(width, Math.round(source.getWidth() * ratio));
        int scaledHeight = Math.max(height, Math.round(source.getHeight() * ratio));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2,
                width, height);
    }
}
