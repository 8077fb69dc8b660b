/*
 * value is public and mutable, and every report adds to it in place.
 */
package unnamed;

/** A running count that progress reports add their own count to (value is the offset so far). */
public final class BaseOffset {
    public int value;

    public BaseOffset(int value) {
        this.value = value;
    }
}
