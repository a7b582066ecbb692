/*
 * Keeps decals in a list and redraws whenever one is added. Every decal is centred on the view, so
 * a later decal covers an earlier one, and this class offers no way to move or remove a decal.
 */
package com.garroren.photo.stick;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's sticker layer: draws every decal added to it, in the order added, each centred.
 */
public class StickerView extends View {

    private final List<DecalItem> decals = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDecal(DecalItem decal) {
        decals.add(decal);
        // invalidate schedules the redraw; without it, a new decal would appear only at the next
        // unrelated redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DecalItem decal : decals) {
            decal.draw(canvas, getWidth() / 2, getHeight() / 2);
        }
    }
}
