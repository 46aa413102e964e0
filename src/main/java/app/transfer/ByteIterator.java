/*
 * Base for byte iterators: subclasses supply nextByte, and next boxes its result, so callers that
 * want primitives can avoid boxing.
 */
package app.transfer;

import java.util.Iterator;

/**
 * An iterator over bytes that hands them out unboxed through nextByte.
 */
public abstract class ByteIterator implements Iterator<Byte> {
    /**
     * How many bytes one step reads.
     */
    public final int step;

    protected ByteIterator(int step) {
        this.step = step;
    }

    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }
}
