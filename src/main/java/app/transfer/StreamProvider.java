/*
 * Supplies a stream built from an artifact and a configuration, and reports a fixed priority of
 * four.
 */
package app.transfer;

import app.common.ArtifactSource;
import app.util.Streams;

public final class StreamProvider implements StreamSource {
    public final ArtifactSource source;
    public final StreamConfig config;

    public StreamProvider(ArtifactSource artifact, StreamConfig config) {
        this.source = artifact;
        this.config = config;
    }

    @Override
    public final int getPriority() {
        return 4;
    }

    @Override
    public final StreamResult createStream() {
        // source.get() runs on every call rather than once at construction.
        return Streams.immediate(new ConfiguredStream(this.config, this.source.get()));
    }
}
