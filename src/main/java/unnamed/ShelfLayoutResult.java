/*
 * Holds the numbers of one computed shelf layout as an immutable value with field-by-field
 * equality. Two results built from equal inputs therefore compare and hash alike. equals checks
 * source through EqualityUtils.areEqual and every other field directly. hashCode folds the same
 * fields in the same order, so equal results always get equal hashes.
 */
package unnamed;

/**
 * A shelf layout as ShelfMenuKt.createLayout computes it: the input it was computed from, the
 * book count (never negative), the two spacings, the shelf width, the width of one book (at least
 * 140), the widest row (shelf width times the books that fit in it) and whether the count fills
 * the row. Not a measure result (LayoutResult): it only holds the numbers.
 */
public final class ShelfLayoutResult {
    /**
     * The input the layout came from; hashCode treats a null source as 0, and equals leaves the
     * null case to EqualityUtils.areEqual.
     */
    public final LayoutSource source;
    public final int bookCount;
    public final int horizontalSpacing;
    public final int spacing;
    public final int shelfWidth;
    public final int bookWidth;
    public final int maxItemWidth;
    public final boolean filled;

    public ShelfLayoutResult(LayoutSource source, int bookCount, int horizontalSpacing, int spacing, int shelfWidth,
            int bookWidth, int maxItemWidth, boolean filled) {
        this.source = source;
        this.bookCount = bookCount;
        this.horizontalSpacing = horizontalSpacing;
        this.spacing = spacing;
        this.shelfWidth = shelfWidth;
        this.bookWidth = bookWidth;
        this.maxItemWidth = maxItemWidth;
        this.filled = filled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShelfLayoutResult)) {
            return false;
        }
        ShelfLayoutResult that = (ShelfLayoutResult) other;
        return EqualityUtils.areEqual(source, that.source) && bookCount == that.bookCount
                && horizontalSpacing == that.horizontalSpacing && spacing == that.spacing
                && shelfWidth == that.shelfWidth && bookWidth == that.bookWidth
                && maxItemWidth == that.maxItemWidth && filled == that.filled;
    }

    @Override
    public int hashCode() {
        // Each later field multiplies the running value by 31 before adding its own, so field
        // order changes the hash. Overflow simply wraps, as int arithmetic does.
        int result = source != null ? source.hashCode() : 0;
        result = result * 31 + bookCount;
        result = result * 31 + horizontalSpacing;
        result = result * 31 + spacing;
        result = result * 31 + shelfWidth;
        result = result * 31 + bookWidth;
        result = result * 31 + maxItemWidth;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always shifts the
        // final value.
        return result * 31 + Boolean.hashCode(filled);
    }
}
