/*
 * Value type pairing two packed color longs, one for selection handles and one for the selection
 * background. Equality, hashing and text output are all based on both.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Both colors are compared through Color3.equalsColor, and the two must match.
        return Color3.equalsColor(this.selectionHandleColor, selectionColors.selectionHandleColor) && Color3.equalsColor(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int defaultHash = Color3.DEFAULT_HASH;
        // The hash is hash(handle) * 31 + hash(background), so swapping the two colors gives a
        // different hash.
        int i = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + i;
    }

    @Override
    public final String toString() {
        // Produces SelectionColors(selectionHandleColor=..., selectionBackgroundColor=...), with
        // each color rendered as Color3.toStringColor text.
        return StringConcat.concat("SelectionColors(selectionHandleColor=", Color3.toStringColor(this.selectionHandleColor), ", selectionBackgroundColor=", Color3.toStringColor(this.selectionBackgroundColor), ")");
    }
}
