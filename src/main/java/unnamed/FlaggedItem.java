/*
 * Holds mutable flag bits. hasFlag is true when any bit of the mask is set, so a mask of 6 matches
 * flags of 2.
 */
package unnamed;

/** An item carrying flag bits (flags); a filter keeps the items with bit 4 set. */
public class FlaggedItem {
    public int flags;

    public FlaggedItem(int flags) {
        this.flags = flags;
    }

    public final boolean hasFlag(int mask) {
        return (flags & mask) != 0;
    }
}
