/*
 * Stand-in for the ads SDK's flag list (ads are a service that is not rebuilt here). b(context)
 * would load the app's flag values; the stand-in has none to load.
 */
package app.transfer;

import android.content.Context;

public final class fr {
    /** Whether start-up may run off the calling thread. */
    public static final String A8 = "init_off_calling_thread";

    public static void b(Context context) {
    }
}
