package app.prank.sounds;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Only reloads the ad through outer's adapter and opens no screen.
 */
public final class ForwardingCallback extends FullScreenContentCallback {
    public final CategoryAdapter.Callbacks outer;

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.outer.adapter.loadAd();
    }

    public ForwardingCallback(CategoryAdapter.Callbacks in) {
        super();
        this.outer = in;
    }
}
