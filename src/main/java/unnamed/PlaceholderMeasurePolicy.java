/*
 * Measure policies selected by a type number. Each measures its children against the incoming
 * constraints and returns a layout whose placement step is a separate object. The named instances
 * cover largest-child sizing, stacking with special cases for zero and one child, filling the
 * fixed constraint size, and empty layouts of maximum, fixed or fixed-or-zero size. Any other type
 * number selects a wrapping flow layout, which builds rows through placeFlowLine and hands rows,
 * offsets and width to FlowPlacement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceholderMeasurePolicy implements MeasurePolicy {
    public static final PlaceholderMeasurePolicy MAX_CHILD_OR_CONSTRAINTS = new PlaceholderMeasurePolicy(0);
    public static final PlaceholderMeasurePolicy STACKED_CHILDREN = new PlaceholderMeasurePolicy(1);
    public static final PlaceholderMeasurePolicy FILL_FIXED = new PlaceholderMeasurePolicy(2);
    public static final PlaceholderMeasurePolicy EMPTY_MAX = new PlaceholderMeasurePolicy(3);
    public static final PlaceholderMeasurePolicy EMPTY_FIXED = new PlaceholderMeasurePolicy(4);
    /**
     * Shared placement callback used by type 4; types 3, 5 and 7 each build a new
     * SwitchFunction(19) instead.
     */
    public static final SwitchFunction NO_PLACEMENT = new SwitchFunction(19);
    public static final PlaceholderMeasurePolicy EMPTY_MAX_SECOND = new PlaceholderMeasurePolicy(5);
    public static final PlaceholderMeasurePolicy MAX_CHILD = new PlaceholderMeasurePolicy(6);
    public static final PlaceholderMeasurePolicy FIXED_OR_ZERO = new PlaceholderMeasurePolicy(7);
    /**
     * Chooses the branch in measure. Values 0 to 7 have named instances; any other value selects
     * the flow layout.
     */
    public final int type;

    public PlaceholderMeasurePolicy(int i) {
        this.type = i;
    }

    // Closes the current flow line: records its height and offset and grows the total size.
    public static final void placeFlowLine(ArrayList lines, SyncCounter totalHeight, MeasureScope measureScope, ArrayList currentLine, ArrayList lineHeights, SyncCounter lineHeight, ArrayList lineOffsets, SyncCounter maxWidth, SyncCounter lineWidth) {
        // Every row after the first is preceded by a 12 dp gap, rounded to pixels, added to the
        // running height before this row's offset is recorded.
        if (!lines.isEmpty()) {
            totalHeight.value = measureScope.roundToPx(12.0f) + totalHeight.value;
        }
        // A copy is stored because currentLine is cleared below and reused for the next row.
        lines.add(CollectionsKt.toList(currentLine));
        lineHeights.add(Integer.valueOf(lineHeight.value));
        // The offset is the row's top y. With row heights 40 and 30 and a 12 px gap, the offsets
        // are 0 and 52 and the total height ends at 82.
        lineOffsets.add(Integer.valueOf(totalHeight.value));
        totalHeight.value = lineHeight.value + totalHeight.value;
        maxWidth.value = Math.max(maxWidth.value, lineWidth.value);
        // Resetting the accumulators readies them for the next row, so the closed row's width and
        // height survive only in maxWidth and lineHeights.
        currentLine.clear();
        lineWidth.value = 0;
        lineHeight.value = 0;
    }

    @Override // unnamed.MeasurePolicy
    public final LayoutResult measure(LayoutScope measureScope, List list, long constraints) {
        switch (this.type) {
            // Measures each child with the same constraints and keeps the largest width and
            // height. With no children, the layout takes the maximum constraints instead.
            case 0: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size; index++) {
                    BoxLayout placeable = ((IntrinsicItem) list.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                if (list.isEmpty()) {
                    width = Dimensions.maxWidth(constraints);
                    height = Dimensions.maxHeight(constraints);
                }
                return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlaceChildren(0, placeables));
            }
            case 1: {
                // Zero children give an empty 0 x 0 layout with PlaceNone. One child gives that
                // child's exact size. Two or more give the largest width and height, placed by
                // PlaceMultiple.
                int size = list.size();
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placeables = new ArrayList(list.size());
                        int count = list.size();
                        int height = 0;
                        int width = 0;
                        for (int index = 0; index < count; index++) {
                            BoxLayout placeable = ((IntrinsicItem) list.get(index)).measure(constraints);
                            width = Math.max(width, placeable.width);
                            height = Math.max(height, placeable.height);
                            placeables.add(placeable);
                        }
                        return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlaceMultiple(0, placeables));
                    }
                    BoxLayout placeable = ((IntrinsicItem) list.get(0)).measure(constraints);
                    return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceSingle(0, placeable));
                }
                return measureScope.layout(0, 0, EmptyMap.INSTANCE, PlaceNone.INSTANCE);
            }
            // Children are measured, but the layout size comes from the fixed constraint
            // dimensions, not from the children.
            case 2: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    placeables.add(((IntrinsicItem) list.get(index)).measure(constraints));
                }
                return measureScope.layout(Dimensions.fixedWidth(constraints), Dimensions.fixedHeight(constraints), EmptyMap.INSTANCE, new PlaceChildren(1, placeables));
            }
            // Types 3 and 5 behave alike: maximum constraint size, and no child is measured.
            case 3:
                return measureScope.layout(Dimensions.maxWidth(constraints), Dimensions.maxHeight(constraints), EmptyMap.INSTANCE, new SwitchFunction(19));
            // Fixed constraint size with the shared NO_PLACEMENT callback; children are never
            // measured.
            case 4:
                return measureScope.layout(Dimensions.fixedWidth(constraints), Dimensions.fixedHeight(constraints), EmptyMap.INSTANCE, NO_PLACEMENT);
            case 5:
                return measureScope.layout(Dimensions.maxWidth(constraints), Dimensions.maxHeight(constraints), EmptyMap.INSTANCE, new SwitchFunction(19));
            // Same sizing as type 0 but with no empty-list fallback, so no children give 0 x 0;
            // placement uses PlaceChildren with 4.
            case 6: {
                int width = 0;
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int height = 0;
                for (int index = 0; index < size; index++) {
                    BoxLayout placeable = ((IntrinsicItem) list.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlaceChildren(4, placeables));
            }
            case 7:
                // Each axis takes the fixed size when the constraints fix it, and 0 otherwise.
                return measureScope.layout(Dimensions.hasFixedWidth(constraints) ? Dimensions.fixedWidth(constraints) : 0, Dimensions.hasFixedHeight(constraints) ? Dimensions.fixedHeight(constraints) : 0, EmptyMap.INSTANCE, new SwitchFunction(19));
            // Flow layout: children run left to right with an 8 dp gap and wrap to a new row when
            // the next one would pass the fixed width.
            default: {
                ArrayList lines = new ArrayList();
                ArrayList lineHeights = new ArrayList();
                ArrayList lineOffsets = new ArrayList();
                SyncCounter maxWidth = new SyncCounter();
                SyncCounter totalHeight = new SyncCounter();
                ArrayList currentLine = new ArrayList();
                SyncCounter lineWidth = new SyncCounter();
                SyncCounter lineHeight = new SyncCounter();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    BoxLayout placeable = ((IntrinsicItem) list.get(index)).measure(constraints);
                    // The check is skipped for an empty row, so a child wider than the fixed width
                    // still gets a row of its own. With fixed width 100, gap 8 and widths 50 then
                    // 45, 50 + 8 + 45 = 103 exceeds 100, so the second child starts a new row.
                    if (!currentLine.isEmpty() && lineWidth.value + measureScope.toPx(8.0f) + placeable.width > Dimensions.fixedWidth(constraints)) {
                        placeFlowLine(lines, totalHeight, measureScope, currentLine, lineHeights, lineHeight, lineOffsets, maxWidth, lineWidth);
                    }
                    if (!currentLine.isEmpty()) {
                        // The gap is added only between children, never before the first child of
                        // a row.
                        lineWidth.value = measureScope.roundToPx(8.0f) + lineWidth.value;
                    }
                    currentLine.add(placeable);
                    lineWidth.value += placeable.width;
                    lineHeight.value = Math.max(lineHeight.value, placeable.height);
                }
                // Closes the last open row; an empty child list adds no rows and leaves the height
                // at 0.
                if (!currentLine.isEmpty()) {
                    placeFlowLine(lines, totalHeight, measureScope, currentLine, lineHeights, lineHeight, lineOffsets, maxWidth, lineWidth);
                }
                // Width and height are each at least the maximum constraint, and grow past it when
                // the content is larger.
                int max = Math.max(maxWidth.value, Dimensions.maxWidth(constraints));
                return measureScope.layout(max, Math.max(totalHeight.value, Dimensions.maxHeight(constraints)), EmptyMap.INSTANCE, new FlowPlacement(lines, measureScope, max, lineOffsets));
            }
        }
    }
}
