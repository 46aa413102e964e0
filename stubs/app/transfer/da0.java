/*
 * Stand-in for the ads SDK's executors (ads are a service that is not rebuilt here).
 */
package app.transfer;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class da0 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
