/*
 * Value type for text decorations held as a bit mask; equality and hash depend only on the mask,
 * so a new DecorationValue(1) equals UNDERLINE.
 */
package unnamed;

/**
 * A text decoration (Compose's TextDecoration): mask holds its lines, bit 0 underline and bit 1
 * line-through; combine joins two decorations.
 */
public final class DecorationValue {
    public static final DecorationValue NONE = new DecorationValue(0);
    public static final DecorationValue UNDERLINE = new DecorationValue(1);
    public static final DecorationValue LINE_THROUGH = new DecorationValue(2);

    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }

    /**
     * True when every bit of other is already in mask: 3 contains 1 because 3|1 is 3, but 1 does
     * not contain 2 because 1|2 is 3; NONE is contained in every value.
     */
    public boolean contains(DecorationValue other) {
        return (mask | other.mask) == mask;
    }

    /**
     * Always builds a new value and leaves both operands unchanged.
     */
    public DecorationValue combine(DecorationValue other) {
        return new DecorationValue(mask | other.mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationValue && ((DecorationValue) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        if (mask == 0) return "TextDecoration.None";
        if (mask == 1) return "TextDecoration.Underline";
        if (mask == 2) return "TextDecoration.LineThrough";
        // Mask 3, as from UNDERLINE.combine(LINE_THROUGH), reaches this line.
        return "TextDecoration[Underline, LineThrough]";
    }
}
