/*
 * Stand-in for the ads SDK's banner listener (ads are a service that is not rebuilt here).
 * onAdClosed() is told when the banner is closed; the stand-in banner never closes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
