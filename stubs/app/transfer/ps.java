/*
 * Stand-in for the ads SDK's start-up switches (ads are a service that is not rebuilt here): a and
 * b choose a background executor for start-up, and both are off.
 */
package app.transfer;

public final class ps {
    public static final ps a = new ps();
    public static final ps b = new ps();

    public Object d() {
        return Boolean.FALSE;
    }
}
