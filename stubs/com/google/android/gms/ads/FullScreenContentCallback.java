/*
 * Stand-in for the ads SDK's full-screen content callback (ads are a service that is not rebuilt
 * here). onAdDismissedFullScreenContent() is told when the shown ad is dismissed.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
