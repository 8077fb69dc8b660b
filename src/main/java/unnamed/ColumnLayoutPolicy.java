/*
 * Measures children in two passes along the main axis. Fixed children go first, each getting
 * whatever main space is left. Weighted children then split the remainder in proportion to their
 * weights. The container is then sized, the arrangement supplies main-axis offsets, and each child
 * is placed with the cross alignment inside the layout callback. The vertical flag swaps width and
 * height in every constraint read, packed constraint and placement, so one path serves both
 * columns and rows.
 */
package unnamed;

import java.util.List;

/**
 * The measure policy of a column (vertical) or a row: children are measured one after another
 * along the main axis, those with a weight (SizeModifierElement kind 6 parent data) share what
 * the others leave; the cross size is the largest child's; the arrangement places them along the
 * main axis (rows mirrored right-to-left) and the cross alignment across it. FillLayoutPolicy
 * and ContentLayoutHelper are the row form under other names. It is a ColumnMeasurePolicy (the
 * compiled code types these policies so) holding the same arrangement and, for a column, the
 * horizontal alignment; its own measure places both axes.
 */
public class ColumnLayoutPolicy extends ColumnMeasurePolicy implements LayoutPolicy, LayoutMeasure, LayoutMeasurement, ColumnPolicy, ColumnRule, BoxPolicy, AnimatedState, ColumnMeasurePolicyType {
    public final boolean vertical;
    public final ItemArrangement arrangement;
    public final AlignmentStrategy crossAlignment;

    public ColumnLayoutPolicy(boolean vertical, ItemArrangement arrangement, AlignmentStrategy crossAlignment) {
        // The superclass gets a horizontal alignment only for a column; a row passes null, because
        // its cross alignment is vertical.
        super(arrangement, vertical ? horizontalOf(crossAlignment) : null);
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    /** A column's cross alignment as a HorizontalAlignment (an AlignmentBias is wrapped; null for none). */
    private static HorizontalAlignment horizontalOf(AlignmentStrategy alignment) {
        // An existing HorizontalAlignment is reused as is, a bare AlignmentBias is wrapped, and
        // anything else, null included, gives null.
        if (alignment instanceof HorizontalAlignment) {
            return (HorizontalAlignment) alignment;
        }
        if (alignment instanceof AlignmentBias) {
            return new HorizontalAlignment((AlignmentBias) alignment);
        }
        return null;
    }

    private int main(long constraints, boolean max) {
        // For a column, main reads height bounds and cross reads width bounds; for a row they
        // swap.
        return vertical ? (max ? LayoutNodes.maxHeight(constraints) : LayoutNodes.minHeight(constraints))
                : (max ? LayoutNodes.maxWidth(constraints) : LayoutNodes.minWidth(constraints));
    }

    private int cross(long constraints, boolean max) {
        return vertical ? (max ? LayoutNodes.maxWidth(constraints) : LayoutNodes.minWidth(constraints))
                : (max ? LayoutNodes.maxHeight(constraints) : LayoutNodes.minHeight(constraints));
    }

    private long pack(int mainMin, int mainMax, int crossMin, int crossMax) {
        // Takes main and cross bounds and orders them as width then height for
        // LayoutNodes.constraints.
        return vertical ? LayoutNodes.constraints(crossMin, crossMax, mainMin, mainMax)
                : LayoutNodes.constraints(mainMin, mainMax, crossMin, crossMax);
    }

    private static SizeModifierElement weightOf(ComposeUiNode child) {
        Object data = child.getParentData();
        // Only SizeModifierElement parent data counts as a weight; any other parent data, or none,
        // leaves the child fixed.
        return data instanceof SizeModifierElement ? (SizeModifierElement) data : null;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        int n = measurables.size();
        BoxLayout[] placeables = new BoxLayout[n];
        int gap = arrangement != null ? scope.roundToPx(arrangement.spacing()) : 0;
        int mainMax = main(constraints, true);
        int crossMax = cross(constraints, true);
        // Gaps go only between children, n - 1 of them, and Math.max keeps this at 0 for an empty
        // list.
        int used = gap * Math.max(0, n - 1);
        float totalWeight = 0f;
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            ComposeUiNode child = (ComposeUiNode) measurables.get(i);
            SizeModifierElement weight = weightOf(child);
            // A child with weight a > 0 waits for the second pass; a weight of 0 or less is
            // measured as fixed.
            if (weight != null && weight.a > 0f) {
                totalWeight += weight.a;
                continue;
            }
            // Space for each fixed child shrinks by what earlier children and all the gaps took.
            // It never goes negative, and an unbounded axis stays unbounded.
            int left = mainMax == LayoutNodes.INFINITY ? LayoutNodes.INFINITY : Math.max(0, mainMax - used);
            BoxLayout placeable = child.measure(pack(0, left, 0, crossMax));
            placeables[i] = placeable;
            used += vertical ? placeable.height : placeable.width;
            crossSize = Math.max(crossSize, vertical ? placeable.width : placeable.height);
        }
        if (totalWeight > 0f) {
            // An unbounded main axis leaves 0 to share. Example: maxHeight 300, three children,
            // gap 8, one fixed 100 px child and weights 1 and 2. used = 16 + 100 = 116, and
            // remaining = 184.
            int remaining = mainMax == LayoutNodes.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                ComposeUiNode child = (ComposeUiNode) measurables.get(i);
                SizeModifierElement weight = weightOf(child);
                // Children already measured in the first pass are skipped here.
                if (placeables[i] != null || weight == null) {
                    continue;
                }
                // In the example above, the shares are round(184 × 1/3) = 61 and round(184 × 2/3)
                // = 123.
                int share = Math.round(remaining * weight.a / totalWeight);
                // A non-zero weight.b forces exactly share (min equals max); otherwise the child
                // may take anything from 0 to share.
                BoxLayout placeable = child.measure(pack(weight.b != 0f ? share : 0, share, 0, crossMax));
                placeables[i] = placeable;
                used += vertical ? placeable.height : placeable.width;
                crossSize = Math.max(crossSize, vertical ? placeable.width : placeable.height);
            }
        }
        // With weights on a bounded axis, the container takes all of mainMax (300 in the example).
        // Otherwise it wraps used, capped at mainMax. Either way it never goes below the min
        // constraint.
        int mainSize = Math.max(main(constraints, false), mainMax == LayoutNodes.INFINITY || totalWeight == 0f
                ? Math.min(used, mainMax) : mainMax);
        // The cross size is the largest child's, capped at crossMax and raised to the min
        // constraint.
        int finalCross = Math.max(cross(constraints, false), Math.min(crossSize, crossMax));
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            // Every entry is set by now: fixed children in the first pass, and every positively
            // weighted child in the second, since totalWeight > 0 there.
            sizes[i] = vertical ? placeables[i].height : placeables[i].width;
        }
        int[] positions = new int[n];
        // Without an arrangement all positions stay 0, so every child is placed at the start of
        // the main axis.
        if (arrangement != null) {
            arrangement.arrange(scope, mainSize, sizes, positions);
        }
        // Layout direction comes only from an IntrinsicScope; any other scope is treated as
        // left-to-right.
        LayoutDirection direction = scope instanceof IntrinsicScope
                ? ((IntrinsicScope) scope).getLayoutDirection() : LayoutDirection.Ltr;
        int width = vertical ? finalCross : mainSize;
        int height = vertical ? mainSize : finalCross;
        return scope.layout(width, height, null, placementScope -> {
            for (int i = 0; i < n; i++) {
                BoxLayout placeable = placeables[i];
                int childCross = vertical ? placeable.width : placeable.height;
                // Rows align vertically and always pass Ltr, while columns pass the real direction
                // so the horizontal alignment can mirror; with no alignment the cross position is
                // 0.
                int crossPosition = crossAlignment != null
                        ? crossAlignment.align(childCross, finalCross, vertical ? direction : LayoutDirection.Ltr) : 0;
                int mainPosition = positions[i];
                if (!vertical && direction == LayoutDirection.Rtl) {
                    // Mirrors a row in right-to-left layout: with mainSize 300, position 0 and
                    // size 100, the child lands at 200 and ends at the right edge.
                    mainPosition = mainSize - mainPosition - sizes[i];
                }
                // packSize takes x first, so a column passes the cross position as x.
                placeable.place(vertical ? LayoutNodes.packSize(crossPosition, mainPosition)
                        : LayoutNodes.packSize(mainPosition, crossPosition), 0f, null);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnLayoutPolicy)) {
            return false;
        }
        ColumnLayoutPolicy that = (ColumnLayoutPolicy) other;
        // Equal when the axis matches and the arrangement and alignment are equal by equals;
        // hashCode hashes the same three fields.
        return that.vertical == vertical && java.util.Objects.equals(that.arrangement, arrangement)
                && java.util.Objects.equals(that.crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vertical, arrangement, crossAlignment);
    }

    /**
     * The remembered policy of a row or column: kept in the composer's slot while the arrangement
     * and alignment stay the same (they are the callers' arrangement and alignment objects).
     */
    public static ColumnLayoutPolicy remember(ComposerBase composer, boolean vertical, Object arrangement, Object alignment) {
        // The non-short-circuit | runs both changed checks every time, whatever the first one
        // returns.
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        // EMPTY means nothing has been remembered in this slot yet, so the first call always
        // builds a policy.
        if (changed || value == ComposerEmpty.EMPTY) {
            // The casts throw ClassCastException if the arguments are not an ItemArrangement and
            // an AlignmentStrategy; this is only hit when a new policy is built.
            value = vertical ? column((ItemArrangement) arrangement, (AlignmentStrategy) alignment)
                    : row((ItemArrangement) arrangement, (AlignmentStrategy) alignment);
            composer.updateRememberedValue(value);
        }
        return (ColumnLayoutPolicy) value;
    }

    /** A column with the arrangement and horizontal alignment. */
    public static ColumnLayoutPolicy column(ItemArrangement arrangement, AlignmentStrategy alignment) {
        return new ColumnLayoutPolicy(true, arrangement, alignment);
    }

    /** A row with the arrangement and vertical alignment. */
    public static ContentLayoutHelper row(ItemArrangement arrangement, AlignmentStrategy alignment) {
        return new ContentLayoutHelper(arrangement, alignment);
    }
}
