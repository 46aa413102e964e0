package app.prank.sounds;

/**
 * Only reloads the ad through outer's adapter and opens no screen.
 */
public final class ForwardingCallback extends androidx.fragment.app.s_2 {
    public final CategoryAdapter.Callbacks outer;

    @Override
    public final void f() {
        this.outer.adapter.loadAd();
    }

    public ForwardingCallback(CategoryAdapter.Callbacks in) {
        super();
        this.outer = in;
    }
}
