/*
 * Computes each child's start in a single pass, then moves all starts together by the alignment
 * offset. Equality and hash cover space, rtlMirror and alignment, so two instances built from the
 * same values compare equal.
 */
package unnamed;

/**
 * An arrangement with a fixed gap (dp) between children. When the children take less than the
 * whole space, the group is moved by alignment, a (free space, layout direction) -> offset lambda
 * (null leaves it at the start). With rtlMirror the children run from the right in a
 * right-to-left layout. The measure scope carries no layout direction, so arrange without one
 * lays out left to right.
 */
public final class SpacedArrangement implements ItemArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public final float spacing() {
        return this.space;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] positions) {
        arrange(totalSize, density, sizes, LayoutDirection.Ltr, positions);
    }

    public final void arrange(int totalSize, Density density, int[] sizes, LayoutDirection direction, int[] positions) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(this.space);
        // When mirrored, step 0 places the last child. In a right-to-left layout the last index
        // therefore gets position 0 and the first index ends up furthest along.
        boolean reversed = this.rtlMirror && direction == LayoutDirection.Rtl;
        int occupied = 0;
        int lastSpace = 0;
        for (int step = 0; step < sizes.length; step++) {
            int index = reversed ? sizes.length - 1 - step : step;
            int size = sizes[index];
            // A child never starts past the point where it would overflow the end.
            int position = Math.min(occupied, totalSize - size);
            positions[index] = position;
            // The gap after a child shrinks to the room that is left, down to zero. With totalSize
            // 100, sizes 30, 30 and 30 and a 10 px gap, positions are 0, 40 and 70; the last is
            // clamped from 80, and its gap becomes 0.
            lastSpace = Math.min(spacePx, totalSize - position - size);
            occupied = position + size + lastSpace;
        }
        // Dropping the trailing gap leaves occupied at the last child's end: sizes 20 and 20 with
        // a 10 px gap give 50, so 50 free pixels go to alignment.
        occupied -= lastSpace;
        if (this.alignment != null && occupied < totalSize) {
            // The same offset is added to every position, whatever order they were placed in.
            int groupPosition = ((Number) this.alignment.invoke(totalSize - occupied, direction)).intValue();
            for (int index = 0; index < positions.length; index++) {
                positions[index] += groupPosition;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement that = (SpacedArrangement) other;
        return Float.compare(this.space, that.space) == 0 && this.rtlMirror == that.rtlMirror
                && EqualityUtils.equal(this.alignment, that.alignment);
    }

    @Override
    public final int hashCode() {
        int hash = (Float.hashCode(this.space) * 31 + Boolean.hashCode(this.rtlMirror)) * 31;
        return hash + (this.alignment == null ? 0 : this.alignment.hashCode());
    }

    @Override
    public final String toString() {
        // The "Absolute" prefix appears only when rtlMirror is false.
        return (this.rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + this.space + ", " + this.alignment + ')';
    }
}
