/*
 * Logs at error level under one fixed tag, which tests read back through ShadowLog.
 */
package app.transfer;

import android.util.Log;

/**
 * Writes errors to the system log.
 */
public final class ErrorLogger {
    public static final String TAG = "PrankSoundFun";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
