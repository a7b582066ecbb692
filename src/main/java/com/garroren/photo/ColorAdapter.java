/*
 * Turns the color strings of the colorFamily string-array resource into a row of swatches in a
 * RecyclerView. A tap on a swatch paints the canvas layout of the MasterActivity instance with a
 * color from the same array. Swatch and canvas both go through Color.parseColor, so they get the
 * same color for a position.
 */
package com.garroren.photo;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private final LayoutInflater inflater;
    final String[] colors;

    class ColorViewHolder extends RecyclerView.ViewHolder{

        final ImageView colorView;

        ColorViewHolder(View view){
            super(view);
            colorView = (ImageView) view.findViewById(R.id.bgColorImageView);
        }
    }

    ColorAdapter(Context context){
        inflater = LayoutInflater.from(context);
        // Each entry is later passed to Color.parseColor, which throws IllegalArgumentException
        // for text it does not recognise, so every entry in the resource must be a readable color
        // string.
        colors = context.getResources().getStringArray(R.array.colorFamily);
    }

    public ColorViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_bg_color_item, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(final ColorViewHolder holder, int position) {
        holder.colorView.setBackgroundColor(Color.parseColor(colors[position]));
        holder.colorView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MasterActivity masterActivity = MasterActivity.getInstance();
                // The position is read at tap time rather than captured at bind time, so a
                // recycled holder paints the color of the item it currently shows.
                masterActivity.canvasLayout.setBackgroundColor(Color.parseColor(colors[holder.getAdapterPosition()]));
            }
        });
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
