/*
 * Supplies the scope a measure policy runs in when only its size is wanted. Density values forward
 * to the wrapped Density, and layout() builds a result with no placement. Lookahead is inherited
 * from the density only when that density is itself an IntrinsicScope.
 */
package unnamed;

import java.util.Map;

/**
 * The measure scope of an intrinsic query: the density of the asking scope, a fixed layout
 * direction, and a layout() that only records the size (the result places nothing).
 */
public final class IntrinsicMeasureContext implements MeasureContext, IntrinsicScope {
    public final Density density;
    public final LayoutDirection layoutDirection;

    public IntrinsicMeasureContext(Density density, LayoutDirection layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureOutcome layout(int width, int height, Map alignmentLines, ValueCallback3 placement) {
        // Negative sizes clamp to zero, alignment lines pass through, and the placement block is
        // dropped because nothing is placed.
        return new LayoutResult(Math.max(0, width), Math.max(0, height), alignmentLines, null);
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return density instanceof IntrinsicScope && ((IntrinsicScope) density).isLookingAhead();
    }
}
