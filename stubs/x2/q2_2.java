/*
 * Stand-in for a start-up task of the ads SDK (ads are a service that is not rebuilt here): it
 * starts the manager on the executor that runs it: the main background one.
 */
package x2;

import android.content.Context;

public class q2_2 implements Runnable {
    public final t2_2 manager;
    public final Context context;

    public q2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
