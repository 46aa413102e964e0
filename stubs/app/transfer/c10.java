/*
 * Stand-in for the ads SDK's creator of mediation adapters (ads are a service that is not rebuilt
 * here); the stand-in mediates nothing.
 */
package app.transfer;

public final class c10 {
}
