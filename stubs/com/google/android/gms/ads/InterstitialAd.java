/*
 * Stand-in for the ads SDK's full-screen ad. Ads are a service that is not rebuilt here: a load
 * needs no network and hands a new ad to its callback on the main looper; show() displays nothing
 * and reports the dismissal later on the main looper, to the callback set by then.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, AdRequest request, LoadCallback loadCallback) {
        // Every load here succeeds one main-looper turn later; the real SDK can fail and call
        // onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Told when a load has brought an ad. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAd ad);
    }
}
