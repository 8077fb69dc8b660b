package unnamed;

/**
 * The modifier that aligns one child of a column horizontally (its own cross-axis alignment,
 * overriding the column's), under its short name; it is the child's parent data.
 */
public final class wq1 implements ModifierChain {
    public final vu alignment;

    public wq1(vu alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wq1 && java.util.Objects.equals(alignment, ((wq1) other).alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
