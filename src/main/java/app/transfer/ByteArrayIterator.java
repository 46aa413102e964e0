/*
 * Walks a ByteSequence one byte at a time from index zero, using a public cursor that is checked
 * against a size captured once at construction.
 */
package app.transfer;

import java.util.NoSuchElementException;

/**
 * Byte iterator over {@code ByteSequence}.
 */
public final class ByteArrayIterator extends ByteIterator {

    public final ByteSequence bytes;

    public final int length;

    public int position = 0;

    public ByteArrayIterator(final ByteSequence bytes) {
        super(1);
        this.bytes = bytes;
        this.length = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.length;
    }

    @Override
    public final byte nextByte() {
        final int index = this.position;
        // Once the cursor reaches length, this throws without moving it, so repeated calls keep
        // throwing.
        if (index >= this.length) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return this.bytes.byteAt(index);
    }

}
