/*
 * Stand-in for the ads SDK's banner listener (ads are a service that is not rebuilt here). b() is
 * told when the banner is closed; the stand-in banner never closes.
 */
package p2;

public abstract class c_2 {
    public void b() {
    }
}
