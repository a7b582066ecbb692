/*
 * Supplies a list or grid with one ImageView per entry of a fixed table of eleven mipmap icons,
 * and the count, the id and the image for a position all come from that table's index. Views
 * handed back by the widget are reused, so each call only swaps the image.
 */
package com.garroren.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class AppIconAdapter extends BaseAdapter {

    /**
     * Order here is display order: position 0 shows the first icon and position 10 the last.
     */
    private static final int[] icons = {
            R.mipmap.pipphotoeffect,
            R.mipmap.instasquarepic,
            R.mipmap.photo_collage,
            R.mipmap.blendcollage,
            R.mipmap.photosquaremirror,
            R.mipmap.cutpaste,
            R.mipmap.facechanger,
            R.mipmap.creativeposterfunia,
            R.mipmap.bgchanger,
            R.mipmap.instablurshape,
            R.mipmap.magazine_collage};

    private final Context context;

    AppIconAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycle convertView, if available
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
        } else {
            // A recycled view can be cast safely here only because this adapter never creates
            // anything but ImageViews.
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(icons[position]);
        return imageView;
    }
}
