/*
 * Builds StreamResult futures that are already completed, for sources whose stream is ready at
 * once.
 */
package app.util;

import app.transfer.ConfiguredStream;
import app.transfer.StreamResult;

/**
 * Helpers for StreamResult.
 */
public final class Streams {
    /**
     * A result that is already finished with this stream.
     */
    public static StreamResult immediate(ConfiguredStream stream) {
        StreamResult result = new StreamResult();
        // Completed before returning, so isDone is already true for the caller.
        result.complete(stream);
        return result;
    }
}
