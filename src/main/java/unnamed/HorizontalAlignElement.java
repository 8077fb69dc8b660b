/*
 * Modifier element carrying one horizontal alignment. Equality and hash come from that alignment
 * alone, with null allowed, so two elements with equal alignments compare equal.
 */
package unnamed;

/**
 * The modifier that aligns one child of a column horizontally (its own cross-axis alignment,
 * overriding the column's); it is the child's parent data.
 */
public final class HorizontalAlignElement implements ModifierChain {
    public final HorizontalAlignmentSpec alignment;

    public HorizontalAlignElement(HorizontalAlignmentSpec alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && java.util.Objects.equals(alignment, ((HorizontalAlignElement) other).alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
