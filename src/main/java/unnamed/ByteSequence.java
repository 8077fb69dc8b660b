/*
 * Stores the given array without copying it and defines equality and hash by its content, so
 * instances can act as map keys as long as the array is not changed.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes that sinks write whole; equal by content.
 */
public class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(this.data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
