/*
 * Sources are ranked by getPriority; createStream returns a future that completes with the stream.
 */
package app.transfer;

/**
 * Makes streams; among several sources, the one of highest priority is asked first.
 */
public interface StreamSource {
    int getPriority();

    StreamResult createStream();
}
