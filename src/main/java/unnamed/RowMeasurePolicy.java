/*
 * b and e answer min and max intrinsic width through mainAxis, and i and g answer min and max
 * intrinsic height through crossAxis. d hands the incoming constraints, the spacing rounded to
 * pixels, this policy and a fresh box array to SyncLauncher.measureChildren. a positions children
 * along the row through the arrangement, h and j read a box's height and width, c packs child
 * constraints, and f builds the final layout with a PlacementAction. The policy holds only the
 * arrangement and alignment, both final, and equality rests on them.
 */
package unnamed;

import java.util.List;

/**
 * Measure policy for a horizontal row, the mirror of ColumnMeasurePolicy: widths are laid side by
 * side with the arrangement's spacing (weighted children share what is left), the height is the
 * tallest child, and each child is placed vertically by the alignment. RowLayout and RowMeasure
 * are other names for it (interfaces it implements).
 */
public final class RowMeasurePolicy implements LayoutMeasurePolicy, LinearLayoutPolicy, RowLayout, RowMeasure, RowPolicy, RowRule, RowPolicyHandle, Layout, AnimatedState, RowLayoutPolicy {
    public final ItemArrangement horizontalArrangement;
    public final CrossAlignment verticalAlignment;

    public RowMeasurePolicy(ItemArrangement horizontalArrangement, CrossAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Delegates main-axis positions to the arrangement, which fills positions from the children's
     * sizes within the given total size.
     */
    @Override
    public final void a(int size, MeasureContext context, int[] sizes, int[] positions) {
        this.horizontalArrangement.arrange(context, size, sizes, positions);
    }

    @Override
    public final int h(BoxLayout box) {
        // Cross-axis size for a row is the height.
        return box.height;
    }

    @Override
    public final int j(BoxLayout box) {
        // Main-axis size for a row is the width.
        return box.width;
    }

    /**
     * Each child must be a MeasurableItem or the cast throws. A weight of 0 marks a fixed-width
     * child, and a negative weight falls into neither branch below.
     */
    private static float weight(Object child) {
        return ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder((MeasurableItem) child));
    }

    /** The summed main-axis intrinsic (min or max width) for the given height. */
    private int mainAxis(IntrinsicContext scope, List list, int height, boolean max) {
        if (list.isEmpty()) {
            return 0;
        }
        int spacing = scope.roundToPx(this.horizontalArrangement.spacing());
        int fixedWidth = 0;
        int maxWidthPerWeight = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < list.size(); index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = weight(child);
            int childWidth = max ? child.maxIntrinsicWidth(height) : child.minIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedWidth += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                // The widest width-per-weight fixes the unit, so every weighted child still fits.
                maxWidthPerWeight = Math.max(maxWidthPerWeight, Math.round(childWidth / weight));
            }
        }
        // Example: fixed children of 30 and 20 give fixedWidth 50. Weighted children of width 40
        // with weight 1 and width 30 with weight 2 give per-weight 40 and 15, so max 40 times
        // total weight 3 is 120. Four children with spacing 8 add 24, for 194 in total.
        return fixedWidth + Math.round(maxWidthPerWeight * totalWeight) + (list.size() - 1) * spacing;
    }

    /** The tallest child's intrinsic (min or max height) when the row gets the given width. */
    private int crossAxis(IntrinsicContext scope, List list, int width, boolean max) {
        if (list.isEmpty()) {
            return 0;
        }
        int spacing = scope.roundToPx(this.horizontalArrangement.spacing());
        // Gaps are capped at the available width.
        int used = Math.min((list.size() - 1) * spacing, width);
        int maxHeight = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < list.size(); index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = weight(child);
            if (weight == 0.0F) {
                // When width is unbounded, remaining stays unbounded instead of having the gaps
                // subtracted from it.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - used;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                // Fixed children claim width in list order, each capped by what is left. Example:
                // width 100 and two gaps of 10 make used 20. A child of 50 leaves used at 70, and
                // a child of 60 is cut to 30, so used reaches 100.
                used += childWidth;
                maxHeight = Math.max(maxHeight, max ? child.maxIntrinsicHeight(childWidth) : child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        // What is left is shared by weight; an unbounded share stays unbounded.
        int widthPerWeight = totalWeight == 0.0F ? 0 : width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(width - used, 0) / totalWeight);
        for (int index = 0; index < list.size(); index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = weight(child);
            if (weight > 0.0F) {
                // Example: 90 px left over weights 1 and 2 gives widthPerWeight 30, so the
                // children are measured at 30 and 60. In the earlier case, nothing left gives 0.
                int childWidth = widthPerWeight != Integer.MAX_VALUE ? Math.round(widthPerWeight * weight) : Integer.MAX_VALUE;
                maxHeight = Math.max(maxHeight, max ? child.maxIntrinsicHeight(childWidth) : child.minIntrinsicHeight(childWidth));
            }
        }
        return maxHeight;
    }

    /**
     * Min intrinsic width for the given height.
     */
    @Override
    public final int b(IntrinsicContext scope, List list, int height) {
        return mainAxis(scope, list, height, false);
    }

    /**
     * Max intrinsic width for the given height.
     */
    @Override
    public final int e(IntrinsicContext scope, List list, int height) {
        return mainAxis(scope, list, height, true);
    }

    /**
     * Min intrinsic height for the given width.
     */
    @Override
    public final int i(IntrinsicContext scope, List list, int width) {
        return crossAxis(scope, list, width, false);
    }

    /**
     * Max intrinsic height for the given width.
     */
    @Override
    public final int g(IntrinsicContext scope, List list, int width) {
        return crossAxis(scope, list, width, true);
    }

    /**
     * The cross-axis minimum is always 0, so a child may be shorter than the row. prioritized only
     * selects which helper packs the same four bounds.
     */
    @Override
    public final long c(int mainMin, int mainMax, int crossMax, boolean prioritized) {
        if (prioritized) {
            return BaseClock.packConstraints(mainMin, mainMax, 0, crossMax);
        }
        return ConstraintsFactory.create(mainMin, mainMax, 0, crossMax);
    }

    /**
     * The constraints are unpacked as min width, min height, max width, max height. The spacing is
     * rounded to pixels once here, and the box array has one slot per child.
     */
    @Override
    public final MeasureOutcome d(MeasureContext context, List list, long constraints) {
        return SyncLauncher.measureChildren(this, Dimensions2.minWidth(constraints), Dimensions2.minHeight(constraints),
                Dimensions2.maxWidth(constraints), Dimensions2.maxHeight(constraints),
                context.roundToPx(this.horizontalArrangement.spacing()), context, list, new BoxLayout[list.size()], list.size());
    }

    /**
     * For a row, mainSize becomes the layout width and crossSize its height. The PlacementAction
     * receives the measured boxes, this policy, crossSize and the positions that a filled.
     */
    @Override
    public final MeasureOutcome f(BoxLayout[] boxLayouts, MeasureContext context, int[] positions, int mainSize, int crossSize) {
        PlacementAction placementAction = new PlacementAction(boxLayouts, this, crossSize, context, positions, 1);
        return context.layout(mainSize, crossSize, LayoutDefaults.emptyLines, placementAction);
    }

    /**
     * Two policies built from equal arrangement and alignment are equal, and hashCode mixes the
     * same two fields.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy policy = (RowMeasurePolicy) other;
        return this.horizontalArrangement.equals(policy.horizontalArrangement) && this.verticalAlignment.equals(policy.verticalAlignment);
    }

    @Override
    public final int hashCode() {
        return this.verticalAlignment.hashCode() + this.horizontalArrangement.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
