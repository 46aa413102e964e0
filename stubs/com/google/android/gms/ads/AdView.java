/*
 * Stand-in for the ads SDK's banner view. Ads are a service that is not rebuilt here: this view
 * shows nothing and reaches no network; it only keeps the request it was last asked to load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import p2.c_2;
import p2.e_2;

public final class AdView extends View {
    /** The request of the last load, or null before the first. */
    public e_2 request;
    public c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for this request. */
    public void a(e_2 request) {
        this.request = request;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
