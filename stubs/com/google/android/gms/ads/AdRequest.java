/*
 * Stand-in for the ads SDK's ad request and its builder (ads are a service that is not rebuilt
 * here). A request carries nothing: the stand-in ads need no targeting.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
