package com.garroren.photo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the images in backgroundIds. A tap sets the canvas background from
 * PhotoResources.patternBackgrounds, not from backgroundIds.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>{
    private final LayoutInflater inflater;
    private final int[] backgroundIds;

    class BackgroundViewHolder extends RecyclerView.ViewHolder{

        final ImageView imageView;

        BackgroundViewHolder(View view){
            super(view);
            imageView = (ImageView) view.findViewById(R.id.bgImageView);
        }
    }

    /**
     * backgroundIds drives both the item count and the images shown. It must not be longer than
     * patternBackgrounds (30), or a tap on a later item indexes past its end.
     */
    BackgroundAdapter(Context context, int[] backgroundIds){
        this.backgroundIds = backgroundIds;
        inflater = LayoutInflater.from(context);
    }

    public BackgroundViewHolder createHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.list_bg_item, parent, false);
        return new BackgroundViewHolder(view);
    }

    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(final BackgroundViewHolder holder, int position) {
        holder.imageView.setImageResource(backgroundIds[position]);
        // A new listener replaces the previous one on every bind, so a recycled holder never runs
        // a handler left over from an earlier row.
        holder.imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The click assumes a MasterActivity instance is available by the time a user
                // taps.
                MasterActivity masterActivity = MasterActivity.getInstance();
                masterActivity.canvasLayout.setBackgroundResource(PhotoResources.patternBackgrounds[holder.getAdapterPosition()]);
            }
        });
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return backgroundIds.length;
    }
}
