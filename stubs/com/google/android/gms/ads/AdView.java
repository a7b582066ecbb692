/*
 * Stand-in for Google Mobile Ads' AdView. The ad service is not rebuilt: this is an empty view
 * that holds the banner's place in a layout, and loading, pausing, resuming and destroying do
 * nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real AdView throws IllegalStateException here if the ad size or ad unit ID is unset;
     * this stub checks nothing.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
