/*
 * Builds a sticker category page in code, with no layout file: a horizontal scroller around one
 * row of image views, one view per icon id. The ids are kept in the fragment's arguments, where
 * they survive the framework recreating the fragment, and onCreateView reads them back from there.
 */
package com.garroren.photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garroren.photo.stick.DecalItem;

/**
 * One sticker category's page: a row of its icons. A tap adds that icon to the editor's sticker
 * view.
 */
public class StickerFragment extends Fragment {

    private static final String ICONS = "icons";

    /**
     * Use this factory rather than the constructor, because onCreateView reads the icon ids from
     * the arguments it sets.
     */
    static StickerFragment newInstance(int[] icons) {
        Bundle args = new Bundle();
        args.putIntArray(ICONS, icons);
        StickerFragment fragment = new StickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HorizontalScrollView scroll = new HorizontalScrollView(getActivity());
        LinearLayout row = new LinearLayout(getActivity());
        scroll.addView(row);
        // Row order follows the array, so child 1 on the flower page, as EditorTest taps it, is
        // the second flower icon.
        for (final int icon : getArguments().getIntArray(ICONS)) {
            ImageView iconView = new ImageView(getActivity());
            iconView.setImageResource(icon);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The editor is looked up when the icon is tapped, not when the page is built,
                    // so the decal goes to whichever editor was created most recently.
                    MasterActivity.getInstance().stickerView.addDecal(
                            new DecalItem(getResources().getDrawable(icon)));
                }
            });
            row.addView(iconView);
        }
        return scroll;
    }
}
