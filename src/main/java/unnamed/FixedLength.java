/*
 * Holds a length set once in the constructor; getLength returns that final field unchanged.
 */
package unnamed;

/**
 * Something whose length in bytes is known when it is built; getLength reports it.
 */
public abstract class FixedLength {
    public final long length;

    public FixedLength(long length) {
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}
