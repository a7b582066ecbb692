/*
 * Fills a list or grid with one padded ImageView per thumbnail in PhotoResources.frameThumbs, in
 * array order, so a position here is also an index into that array.
 */
package com.garroren.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FrameThumbAdapter extends BaseAdapter {

    private final int[] thumbIds;

    // Needed to create new ImageViews
    private final Context context;

    public FrameThumbAdapter(Context context) {
        this.context = context;
        // Holds the shared array itself, not a copy.
        thumbIds = PhotoResources.frameThumbs;
    }

    public int getCount() {
        return thumbIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycle convertView, if available
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // Padding is set only when a view is created, and recycled views keep the padding
            // given here.
            imageView.setPadding(7, 7, 7, 7);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource(thumbIds[position]);
        return imageView;
    }
}
