/*
 * Wraps one Drawable and draws it unscaled around a centre point that the container supplies. It
 * keeps no position of its own, so where it appears is decided entirely by the caller.
 */
package com.garroren.photo.stick;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * One image placed on the sticker view: a sticker, a line of text or a framed photo.
 */
public class DecalItem {

    private final Drawable drawable;

    public DecalItem(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Draws the decal at its own size, centred on (centerX, centerY).
     */
    void draw(Canvas canvas, int centerX, int centerY) {
        // Integer halving shifts odd sizes to the left: a drawable 5 px wide centred at 50 spans
        // 48 to 53.
        int left = centerX - drawable.getIntrinsicWidth() / 2;
        int top = centerY - drawable.getIntrinsicHeight() / 2;
        drawable.setBounds(left, top, left + drawable.getIntrinsicWidth(),
                top + drawable.getIntrinsicHeight());
        drawable.draw(canvas);
    }
}
