package app.transfer;

/**
 * The settings a stream is made with.
 */
public final class StreamConfig {
}
