/*
 * A single mutable long that a callee can overwrite for its caller.
 */
package unnamed;

/** A long passed by reference (a boxed duration in milliseconds for the launcher). */
public final class LongBox {
    public long value;

    public LongBox(long value) {
        this.value = value;
    }
}
