/*
 * Stand-in for the ads SDK's ad request and its builder (ads are a service that is not rebuilt
 * here). A request carries nothing: the stand-in ads need no targeting.
 */
package p2;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
