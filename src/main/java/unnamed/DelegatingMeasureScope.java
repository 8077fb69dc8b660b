/*
 * Measure scope that forwards every density and unit conversion, and isLookingAhead, to a wrapped
 * Density, and reports its own fixed layout direction. The layout methods clamp negative sizes to
 * zero and fail when either side needs more than 24 bits. They then wrap the size with the
 * alignment lines and placement block in a result object. The four-argument form reuses the
 * five-argument checks and rebuilds a LayoutResult from the checked size. The lazy-list item
 * methods throw, since this scope holds no items.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasureScope, LayoutScope, Density {
    /**
     * Receives every conversion call; only the layout direction is answered from this scope's own
     * field.
     */
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult layout(int width, int heightPx, Map alignmentLines, ValueCallback3 placementBlock, ValueCallback3 secondaryBlock) {
        // Negative sizes become 0 before the range check, so -5 x 10 lays out as 0 x 10 instead of
        // failing.
        if (width < 0) {
            width = 0;
        }

        if (heightPx < 0) {
            heightPx = 0;
        }

        // each dimension has to fit into 24 bits
        if ((width & ~0xffffff) != 0 || (~0xffffff & heightPx) != 0) {
            // Reached for 16777216 (0x1000000) or more in either dimension; 16777215 still passes.
            Errors.fail("Size(" + width + " x " + heightPx + ") is out of range. Each dimension must be between 0 and 16777215.");
        }

        // The result keeps the clamped size, not the requested one.
        return new FixedSizeMeasureResult(width, heightPx, alignmentLines, placementBlock);
    }

    /** The four-argument form a MeasurePolicy calls: the same size checks, a LayoutResult. */
    @Override
    public final LayoutResult layout(int width, int heightPx, Map alignmentLines, ValueCallback3 placementBlock) {
        // Passing null as the second block and reading back width and height carries the clamped
        // values into the LayoutResult.
        MeasureResult checked = layout(width, heightPx, alignmentLines, placementBlock, null);
        return new LayoutResult(checked.getWidth(), checked.getHeight(), alignmentLines, placementBlock);
    }

    /** An intrinsic measure scope is not a lazy list's item scope. */
    @Override
    public final void item(Object key, Object contentType, Object content) {
        // Both item methods throw IllegalStateException on any call, whatever the arguments.
        throw new IllegalStateException("item() belongs to a lazy list scope, not a measure scope");
    }

    @Override
    public final void items(int count, Object key, Object contentType, Object itemContent) {
        throw new IllegalStateException("items() belongs to a lazy list scope, not a measure scope");
    }

    @Override
    public final float getFontScale() {
        // From here on, each conversion returns exactly what the wrapped density returns.
        return this.density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final long toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public final long toDpSize(long value) {
        return this.density.toDpSize(value);
    }

    @Override
    public final float intToDp(int value) {
        return this.density.intToDp(value);
    }

    @Override
    public final float floatToDp(float value) {
        return this.density.floatToDp(value);
    }

    @Override
    public final long dpToSp(float value) {
        return this.density.dpToSp(value);
    }

    @Override
    public final int roundSpToPx(long value) {
        return this.density.roundSpToPx(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float spToDp(long value) {
        return this.density.spToDp(value);
    }

    @Override
    public final int roundDpToPx(float value) {
        return this.density.roundDpToPx(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float dpToPx(float value) {
        return this.density.dpToPx(value);
    }

    @Override
    public final float spToPx(long value) {
        return this.density.spToPx(value);
    }

    @Override
    public final long toSize(long value) {
        return this.density.toSize(value);
    }
}
