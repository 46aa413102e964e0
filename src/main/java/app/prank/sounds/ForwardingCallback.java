package app.prank.sounds;

/**
 * Only reloads the ad through outer's activity and opens no screen.
 */
public final class ForwardingCallback extends androidx.fragment.app.s_2 {
    public final MenuActivity.Callbacks outer;

    @Override
    public final void f() {
        this.outer.activity.loadAd();
    }

    public ForwardingCallback(MenuActivity.Callbacks in) {
        super();
        this.outer = in;
    }
}
