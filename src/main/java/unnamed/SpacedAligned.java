/*
 * Places children one after another, clamping each start so the child does not run past totalSize.
 * With an alignment set, it then shifts every position by the offset that alignment returns for
 * the free space, always passing a left-to-right direction.
 */
package unnamed;

/**
 * A spaced arrangement: children a fixed space (dp) apart; rtlMirror
 * mirrors the order for right-to-left layouts; alignment (size, layout direction), when given,
 * places the packed group within the free space.
 */
public final class SpacedAligned implements ColumnArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final AnyFunction2 alignment;

    public SpacedAligned(float space, boolean rtlMirror, AnyFunction2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrange(int totalSize, MeasureScopeInfo density, int[] sizes, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        // gap is whatever density.t0 returns for space.
        int gap = density.t0(space);
        int occupied = 0;
        int last = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.min(occupied, totalSize - sizes[i]);
            last = Math.min(gap, totalSize - outPositions[i] - sizes[i]);
            occupied = outPositions[i] + sizes[i] + last;
        }
        // Removing the last child's trailing gap leaves used at the last child's end. For
        // totalSize 100, sizes 20 and 20 and a gap of 10, used is 50, so alignment is given 50.
        int used = occupied - last;
        if (alignment != null && used < totalSize) {
            int shift = ((Number) alignment.invoke(totalSize - used, LayoutDirection.Ltr)).intValue();
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += shift;
            }
        }
    }
}
