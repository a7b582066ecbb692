/*
 * Shows pen drawables in a RecyclerView, wrapping each resource id in a PenItem whose selected
 * flag picks a highlight drawable or a plain background color. toggleSelection rewrites the flags
 * and then rebinds the whole list, so the highlight changes on screen only through that call.
 */
package com.garroren.photo;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class PenAdapter extends RecyclerView.Adapter<PenAdapter.PenViewHolder> {
    private final LayoutInflater inflater;
    private final List<PenItem> pens;
    private final Context context;
    final ArrayList<int[]> penSets;

    class PenViewHolder extends RecyclerView.ViewHolder{

        final ImageView penView;

        PenViewHolder(View view){
            super(view);
            penView = (ImageView) view.findViewById(R.id.penImageView);
        }
    }

    PenAdapter(Context context, int[] resources){
        this.context = context;
        inflater = LayoutInflater.from(context);
        penSets = PhotoResources.getPenSets();
        pens = new ArrayList<>();
        // One PenItem per id in the given order, so list positions match positions in resources,
        // and every item starts unselected.
        for(int resource:resources){
            PenItem penItem = new PenItem();
            penItem.resourceId = resource;
            pens.add(penItem);
        }
    }

    public PenViewHolder createHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.list_pen_item, parent, false);
        return new PenViewHolder(view);
    }

    @Override
    public PenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(final PenViewHolder holder, int position) {
        // The drawable is decoded into a new Bitmap on every bind.
        holder.penView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), pens.get(position).getResourceId()));
        // Both branches set a background, so a recycled view never keeps the highlight of the item
        // it showed before.
        if(pens.get(position).isSelected()){
            holder.penView.setBackgroundResource(R.drawable.pen_imageview_highlight);
        }else {
            holder.penView.setBackgroundColor(context.getResources().getColor(R.color.pen_imageview_color));
        }
        holder.penView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onBindViewHolder(PenViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return pens.size();
    }

    /**
     * Each item is cleared before its own check, so with distinct resource ids the item at
     * position always ends selected and all others unselected, whatever its earlier state. Any
     * other item with the same id flips the target once more.
     */
    public void toggleSelection(int position){
        try{
            for(PenItem penItem:pens){
                penItem.setSelected(false);
                if(penItem.getResourceId() == pens.get(position).getResourceId()){
                    if(pens.get(position).isSelected()){
                        pens.get(position).setSelected(false);
                    }else{
                        pens.get(position).setSelected(true);

                    }
                }
            }
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
