/*
 * One-method interface, so a lambda or method reference can stand in for it.
 */
package app.common;

/**
 * Hands out the current value of an artifact each time it is asked.
 */
public interface ArtifactSource {
    Object get();
}
