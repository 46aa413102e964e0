/*
 * Stand-in for the ads SDK's start-up completion listener (ads are a service that is not rebuilt
 * here): it marks start-up complete and tells each waiting listener once.
 */
package x2;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class s2_2 {
    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            waiting = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
