package app.transfer;

import java.util.concurrent.CompletableFuture;

/**
 * The stream that createStream makes, once it is ready.
 */
public final class StreamResult extends CompletableFuture<ConfiguredStream> {
}
