/*
 * Immutable pair carried inside a StreamResult; TransferTest checks that config is the very
 * instance given.
 */
package app.transfer;

/**
 * A stream's value together with the config it was made with.
 */
public final class ConfiguredStream {
    public final StreamConfig config;
    public final Object value;

    public ConfiguredStream(StreamConfig config, Object value) {
        this.config = config;
        this.value = value;
    }
}
