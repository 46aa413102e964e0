/*
 * Stand-in for the ads SDK's full-screen content callback (ads are a service that is not rebuilt
 * here). f() is told when the shown ad is dismissed.
 */
package androidx.fragment.app;

public abstract class s_2 {
    public void f() {
    }
}
