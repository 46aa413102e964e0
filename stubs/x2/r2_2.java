/*
 * Stand-in for a start-up task of the ads SDK (ads are a service that is not rebuilt here): the
 * same start as q2_2, for the second background executor.
 */
package x2;

import android.content.Context;

public final class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
