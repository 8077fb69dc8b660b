/*
 * The group number is used directly as a record position, with no adjustment for a gap.
 */
package unnamed;

/** Reads a group's fields out of the packed group array (5 ints per group; field 4 is the data anchor). */
public final class SlotTableUtils {
    private SlotTableUtils() {
    }

    public static int dataAnchor(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
