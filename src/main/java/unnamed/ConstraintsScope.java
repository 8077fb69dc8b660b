/*
 * Gives a constraints-aware box's content its bounds in dp. The packed constraints are read
 * through ConstraintsUtil, and the maximum of each side is turned into dp with the held density.
 * Every size accessor here, including the ContentScope and ContainerSize ones, ends in maxWidth or
 * maxHeight, so all of them agree.
 */
package unnamed;

/**
 * Receiver of a constraints-aware box's content: the constraints it was measured with, and the
 * largest size they allow in dp (infinite where a side is unbounded).
 */
public final class ConstraintsScope implements ContentScope, ContainerSize {
    public final Density density;
    public final long constraints;

    public ConstraintsScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public float maxWidth() {
        int px = ConstraintsUtil.maxWidth(this.constraints);
        // Integer.MAX_VALUE is the unbounded marker from ConstraintsUtil, and it becomes positive
        // infinity instead of being scaled to a huge finite dp value; any other pixel count goes
        // through density.toDp.
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : this.density.toDp(px);
    }

    public float maxHeight() {
        int px = ConstraintsUtil.maxHeight(this.constraints);
        return px == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : this.density.toDp(px);
    }

    /** maxWidth as the ContainerSize width. */
    @Override
    public float width() {
        return maxWidth();
    }

    /** maxHeight as the ContainerSize height. */
    @Override
    public float height() {
        return maxHeight();
    }

    /**
     * Gives the same value as width(), because both call maxWidth.
     */
    @Override
    public float getMaxWidth() {
        return maxWidth();
    }

    @Override
    public float getMaxHeight() {
        return maxHeight();
    }
}
