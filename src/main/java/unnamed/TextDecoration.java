/*
 * Wraps a line mask with equality by mask. maskOf reads the mask from this type or from
 * DecorationValue, and toString prints through DecorationValue so both name the same lines alike.
 */
package unnamed;

/**
 * A text decoration as the Text composable takes it: mask bit 0 underline, bit 1 line-through
 * (the same lines as DecorationValue, which spans use).
 */
public class TextDecoration {
    public static final TextDecoration None = new TextDecoration(0);
    public static final TextDecoration Underline = new TextDecoration(1);
    /**
     * Masks combine, so new TextDecoration(3) stands for both lines and equals none of the
     * constants here.
     */
    public static final TextDecoration LineThrough = new TextDecoration(2);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    /** The line mask of a TextDecoration or DecorationValue, 0 for anything else. */
    public static int maskOf(Object decoration) {
        return decoration instanceof TextDecoration ? ((TextDecoration) decoration).mask
                : decoration instanceof DecorationValue ? ((DecorationValue) decoration).mask : 0;
    }

    @Override
    public boolean equals(Object o) {
        // Only TextDecoration instances compare equal, so one holding mask 1 is not equal to a
        // DecorationValue with mask 1.
        return o instanceof TextDecoration && ((TextDecoration) o).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return new DecorationValue(mask).toString();
    }
}
