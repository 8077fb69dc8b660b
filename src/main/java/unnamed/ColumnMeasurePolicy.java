/*
 * Measures and places the children of a vertical stack. d hands the constraints, the spacing in
 * pixels, this policy and an empty box array to SyncLauncher.measureChildren. f builds a
 * PlacementAction that places the measured boxes, and a delegates position computation to the
 * arrangement. The four intrinsic methods answer sizing queries without measuring: b and e give
 * the minimum and maximum width for a given height, and i and g give the minimum and maximum
 * height for a given width. Children with weight 0 are fixed, positive weights share the leftover
 * height, and negative weights are ignored.
 */
package unnamed;

import java.util.List;

/**
 * Measure policy for a vertical stack: heights are stacked with arrangement spacing, and the width
 * is the widest child. The arrangement is any ItemArrangement (VerticalArrangement is one);
 * ColumnLayoutPolicy, the remembered column/row policy of the other callers, extends it.
 */
public class ColumnMeasurePolicy implements LayoutMeasurePolicy, LinearLayoutPolicy {

    /**
     * Supplies both the gap used in every intrinsic and measure computation, through spacing(),
     * and the child offsets in a; equals and hashCode both depend on it.
     */
    public final ItemArrangement verticalArrangement;
    /**
     * equals compares the whole alignment, but only its bias enters hashCode.
     */
    public final HorizontalAlignment horizontalAlignment;

    /** The remembered column policy under CategoryListContent's name (see ColumnPolicies.create). */
    public static ColumnPolicy create(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }

    public ColumnMeasurePolicy(ItemArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final void a(int i, MeasureContext context, int[] sizes, int[] positions) {
        // Hands the children's sizes to the arrangement, which writes each child's offset into
        // positions; i is passed through unchanged.
        this.verticalArrangement.arrange(i, context, sizes, positions);
    }

    @Override
    public final int h(BoxLayout box) {
        // h and j read a placed box's width and height, the cross and stacking dimensions of a
        // column.
        return box.width;
    }

    public int hashCode() {
        // Multiplies the arrangement hash by 31 and adds the hash of the alignment bias, using the
        // same two fields that equals compares.
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int j(BoxLayout box) {
        return box.height;
    }

    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }

    @Override
    public final int b(IntrinsicContext scope, List list, int i) {
        // Spacing is rounded to whole pixels once, and an empty list returns 0 before it is used,
        // so zero children count no gap.
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Gaps between n children total (n-1)*spacing, capped at the available height i.
        int used = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int index = 0;
        int maxWidth = 0;
        float totalWeight = 0.0f;
        for (int childIndex = 0; childIndex < size; childIndex++) {
            MeasurableItem child = (MeasurableItem) list.get(childIndex);
            // A child without a weight reads as 0 and is sized in this first pass; positive
            // weights are only summed here.
            float weight = ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder(child));
            if (weight == 0.0f) {
                // An unbounded height (Integer.MAX_VALUE) stays unbounded instead of being reduced
                // by the height already used.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                // Each fixed child takes its full max intrinsic height, limited to what is left,
                // and that height is then used to ask for its minimum width.
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += childHeight;
                maxWidth = Math.max(maxWidth, child.minIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // Leftover height is split per unit of weight. Example: i=300 and three children with
        // spacing 10 give used=20; a fixed child 100 tall makes used=120; weights 1 and 2 give
        // totalWeight=3 and heightPerWeight=round(180/3)=60, so those two children are asked for
        // widths at heights 60 and 120.
        int heightPerWeight = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - used, 0) / totalWeight);
        int count = list.size();
        while (index < count) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder(child));
            if (weight > 0.0f) {
                // An unbounded per-weight height stays MAX_VALUE rather than being scaled by the
                // weight.
                int childHeight = heightPerWeight != Integer.MAX_VALUE ? Math.round(heightPerWeight * weight) : Integer.MAX_VALUE;
                maxWidth = Math.max(maxWidth, child.minIntrinsicWidth(childHeight));
            }
            index++;
        }
        // The result is the widest child, not a sum, because the children stack vertically.
        return maxWidth;
    }

    @Override
    public final int g(IntrinsicContext scope, List list, int i) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxHeightPerWeight = 0;
        int fixedHeight = 0;
        float totalWeight = 0.0f;
        for (int childIndex = 0; childIndex < size; childIndex++) {
            MeasurableItem child = (MeasurableItem) list.get(childIndex);
            float weight = ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder(child));
            // Every child, weighted or not, is asked for its max height at width i.
            int childHeight = child.maxIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedHeight += childHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // A weighted child needs childHeight/weight per unit of weight, and the largest
                // such need sets the unit for all weighted children. Example: heights 50 and 80 at
                // weights 1 and 2 need 50 and 40, so the unit is 50.
                maxHeightPerWeight = Math.max(maxHeightPerWeight, Math.round(childHeight / weight));
            }
        }
        // Fixed heights plus unit times total weight plus the gaps. Continuing the example with no
        // fixed children and spacing 10: 0 + round(50*3) + 1*10 = 160.
        return fixedHeight + Math.round(maxHeightPerWeight * totalWeight) + ((list.size() - 1) * spacing);
    }

    @Override
    public final long c(int i, int i2, int i3, boolean z) {
        // Both branches get the same arguments (0, i3, i, i2); z only chooses
        // BaseClock.packConstraints over ConstraintsFactory.create.
        if (z) {
            return BaseClock.packConstraints(0, i3, i, i2);
        }
        return ConstraintsFactory.create(0, i3, i, i2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) other;
        return this.verticalArrangement.equals(columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment);
    }

    @Override
    public final int e(IntrinsicContext scope, List list, int i) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Same two-pass split as b, but each child reports its maximum intrinsic width, which
        // gives the column's maximum width for height i.
        int used = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int index = 0;
        int maxWidth = 0;
        float totalWeight = 0.0f;
        for (int childIndex = 0; childIndex < size; childIndex++) {
            MeasurableItem child = (MeasurableItem) list.get(childIndex);
            float weight = ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder(child));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - used;
                int childHeight = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += childHeight;
                maxWidth = Math.max(maxWidth, child.maxIntrinsicWidth(childHeight));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int heightPerWeight = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - used, 0) / totalWeight);
        int count = list.size();
        while (index < count) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder(child));
            if (weight > 0.0f) {
                int childHeight = heightPerWeight != Integer.MAX_VALUE ? Math.round(heightPerWeight * weight) : Integer.MAX_VALUE;
                maxWidth = Math.max(maxWidth, child.maxIntrinsicWidth(childHeight));
            }
            index++;
        }
        return maxWidth;
    }

    @Override
    public final MeasureOutcome d(MeasureContext context, List list, long constraints) {
        // Height bounds are passed ahead of width bounds, matching a stack laid out along the
        // vertical axis.
        int minHeight = Dimensions2.minHeight(constraints);
        int minWidth = Dimensions2.minWidth(constraints);
        // A fresh BoxLayout array, one slot per child, receives the measured boxes.
        return SyncLauncher.measureChildren(this, minHeight, minWidth, Dimensions2.maxHeight(constraints), Dimensions2.maxWidth(constraints), context.roundToPx(this.verticalArrangement.spacing()), context, list, new BoxLayout[list.size()], list.size());
    }

    @Override
    public final int i(IntrinsicContext scope, List list, int i) {
        int spacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxHeightPerWeight = 0;
        int fixedHeight = 0;
        float totalWeight = 0.0f;
        for (int childIndex = 0; childIndex < size; childIndex++) {
            MeasurableItem child = (MeasurableItem) list.get(childIndex);
            float weight = ReaderHelpers.getFloatOrZero(ReaderHelpers.getFloatHolder(child));
            // Same as g but using each child's minimum intrinsic height at width i, which gives
            // the column's minimum height.
            int childHeight = child.minIntrinsicHeight(i);
            if (weight == 0.0f) {
                fixedHeight += childHeight;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxHeightPerWeight = Math.max(maxHeightPerWeight, Math.round(childHeight / weight));
            }
        }
        return fixedHeight + Math.round(maxHeightPerWeight * totalWeight) + ((list.size() - 1) * spacing);
    }

    @Override
    public final MeasureOutcome f(BoxLayout[] boxLayouts, MeasureContext context, int[] positions, int i, int i2) {
        // The action captures the boxes, the positions and this policy; context.layout runs it
        // with i2 and i as sizes and an empty set of alignment lines.
        PlacementAction placementAction = new PlacementAction(boxLayouts, this, i2, context, positions, 0);
        return context.layout(i2, i, LayoutDefaults.emptyLines, placementAction);
    }
}
