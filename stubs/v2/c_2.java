/*
 * Stand-in for the ads SDK's start-up listener (ads are a service that is not rebuilt here): a()
 * is told once start-up is complete.
 */
package v2;

public interface c_2 {
    void a();
}
