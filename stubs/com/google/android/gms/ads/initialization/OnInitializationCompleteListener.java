/*
 * Stand-in for the ads SDK's start-up listener (ads are a service that is not rebuilt here):
 * onInitializationComplete() is told once start-up is complete.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * The real method receives an InitializationStatus.
     */
    void onInitializationComplete();
}
