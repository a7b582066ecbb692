/*
 * Lists the font asset paths from the FontFamily string-array resource as text rows, with each
 * row's TextView drawn in the typeface loaded from its own path.
 */
package com.garroren.photo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
    /**
     * Static, so constructing another adapter replaces the names that every instance reads for its
     * count and rows.
     */
    static String[] fontNames;
    private final Context context;
    private final LayoutInflater inflater;

    public FontAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        fontNames = context.getResources().getStringArray(R.array.FontFamily);
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = inflater.inflate(R.layout.textrow, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.rowTextView);
        // A new Typeface is loaded from assets on every call, recycled rows included, and
        // Typeface.createFromAsset throws if the path is not a font asset.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontNames[position]));
        return textView;
    }
}
