/*
 * Stand-in for the ads SDK's logger (ads are a service that is not rebuilt here).
 */
package app.transfer;

import android.util.Log;

public final class la0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
