/*
 * Holds the packed long as given; nothing here splits it apart.
 */
package unnamed;

/** Two ints packed into one long: the first in the high 32 bits, the second in the low. */
public final class RangeValue {
    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }
}
