/*
 * Stand-in for the ads SDK's banner view. Ads are a service that is not rebuilt here: this view
 * shows nothing and reaches no network; it only keeps the request it was last asked to load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    /** The request of the last load, or null before the first. */
    public AdRequest request;
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for this request. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdListener listener) {
        // The listener is only stored; unlike the real AdView, no event ever reaches it.
        this.listener = listener;
    }
}
