/*
 * An immutable wrapper around one int bitmask, handed back unchanged by getMask.
 */
package unnamed;

/** Which sides of a text field's insets apply: bit 1 the start, 2 the end, 4 the vertical sides. */
public final class SideMask {
    private final int mask;

    public SideMask(int mask) {
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }
}
