/*
 * Measures a horizontal pager in one pass: resolve the page count and padding, derive a page
 * width, turn the current page and its offset into a pixel shift, then measure only the pages that
 * reach the padded viewport. The pass reports its pages, offsets and size to the state through
 * applyLayout before returning. The placement block runs later and positions the placeables from
 * arrays captured here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measure policy of a horizontal pager (rememberPagerMeasurePolicy), remembered by
 * ComparisonUtil.renderSettingsSwitch: every page fills the viewport less the content padding
 * (PageSize.Fill, no gap between pages). A measure lays out the current page of the state
 * (ColorScheme2), shifted by its offset fraction, and the neighbours that show beside it, each
 * page's content subcomposed under its key (through the items provider, so a page keeps its
 * composition while it stays in view), and hands the state what it laid out (applyLayout), which
 * sets the scroll bounds and moves the current page once the offset passes half a page. Pages are
 * centred across the viewport. pageCount gives the number of pages (the pager's page count).
 */
public final class MeasurePolicyImpl implements LazyMeasurePolicy {
    public final ColorScheme2 state;
    public final Theme contentPadding;
    public final EventChannelHolder pageSize;
    public final CompositionKey itemProvider;
    public final Action pageCount;
    public final VerticalAlign colors;
    public final EventChannelHolder snapPosition;
    public final ScopeHandle coroutineScope;
    /**
     * One ItemState per page key, reused across passes so a page's content lambda keeps the same
     * state object while only its index is updated.
     */
    private final Map<Object, ItemState> itemStates = new HashMap<>();

    public MeasurePolicyImpl(ColorScheme2 state, Theme contentPadding, EventChannelHolder pageSize,
            CompositionKey itemProvider, Action pageCount, VerticalAlign colors, EventChannelHolder snapPosition,
            ScopeHandle coroutineScope) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.itemProvider = itemProvider;
        this.pageCount = pageCount;
        this.colors = colors;
        this.snapPosition = snapPosition;
        this.coroutineScope = coroutineScope;
    }

    /** The page's measurables: its content subcomposed under its key. */
    private List measurables(ItemScope scope, Items items, int index) {
        Object key = items.getKey(index);
        ItemState itemState = itemStates.get(key);
        if (itemState == null) {
            itemState = new ItemState();
            itemState.key = key;
            itemStates.put(key, itemState);
        }
        // The index is refreshed on every call because a key can sit at another position in a
        // later pass.
        itemState.index = index;
        return scope.subcomposeScope.subcompose(new ContentLambda2(scope.itemsProvider, 22, itemState), key);
    }

    @Override
    public MeasureResult measure(ItemScope scope, long constraints) {
        SubcomposeScope measureScope = scope.subcomposeScope;
        Items items = (Items) scope.itemsProvider.itemsFactory.invoke();
        Object counted = pageCount != null ? pageCount.invoke() : null;
        // count is the smaller of the item count and a numeric pageCount result; e.g. 10 items
        // with pageCount 7 gives 7, and a null or non-number result keeps 10.
        int count = Math.min(items.size(), counted instanceof Number ? ((Number) counted).intValue() : items.size());
        LayoutDirection direction = measureScope.getLayoutDirection();
        int before = 0;
        int after = 0;
        int top = 0;
        int bottom = 0;
        if (contentPadding != null) {
            // Start and end paddings are resolved for the measure scope's direction and rounded to
            // whole pixels.
            before = measureScope.roundToPx(contentPadding.calculateStartPadding(direction));
            after = measureScope.roundToPx(contentPadding.calculateEndPadding(direction));
            top = measureScope.roundToPx(contentPadding.top());
            bottom = measureScope.roundToPx(contentPadding.bottom());
        }
        int maxWidth = LayoutNodes.maxWidth(constraints);
        int maxHeight = LayoutNodes.maxHeight(constraints);
        if (maxWidth == LayoutNodes.INFINITY) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed.");
        }
        // Example: maxWidth 1080 with 24 px at each end gives a 1032 px page; padding wider than
        // the viewport gives 0, and then no pages are measured.
        int page = Math.max(maxWidth - before - after, 0);
        int crossSpace = maxHeight == LayoutNodes.INFINITY ? LayoutNodes.INFINITY : Math.max(maxHeight - top - bottom, 0);
        long childConstraints = LayoutNodes.constraints(page, page, 0, crossSpace);

        // The current page is clamped into 0..count-1, or 0 when there are no pages.
        int current = count > 0 ? Math.max(0, Math.min(state.getCurrentPage(), count - 1)) : 0;
        float fraction = state.getCurrentPageOffsetFraction();
        // The page nearest the start is the current one: a fraction past half a page moves it.
        while (fraction > 0.5f && current < count - 1) {
            current++;
            fraction -= 1.0f;
        }
        while (fraction < -0.5f && current > 0) {
            current--;
            fraction += 1.0f;
        }
        // Example: page 2 with fraction 0.7 becomes page 3 with -0.3, and with a 1000 px page the
        // shift is -300. At the first or last page the fraction is left as is, so it can exceed
        // half a page.
        int shift = Math.round(fraction * page);
        List<PageInfo> visible = new ArrayList<>();
        List<Integer> offsets = new ArrayList<>();
        final List<List> placeables = new ArrayList<>();
        int crossMax = 0;
        if (count > 0 && page > 0) {
            // Starts one page before current, and further back by whole pages when a negative
            // shift exceeds a page; integer division drops the remainder.
            int first = Math.max(0, current - 1 - (shift < 0 ? -shift / page : 0));
            for (int index = first; index < count; index++) {
                // With current 3, shift -300 and page 1000, page 2 sits at -700, page 3 at 300 and
                // page 4 at 1300.
                int offset = (index - current) * page - shift;
                // Offsets only grow as index rises, so the first page starting past the viewport
                // ends the loop; in the example, page 4 at 1300 stops it when maxWidth is 1000.
                if (offset >= page + after + before || offset >= maxWidth) {
                    break;
                }
                // A page ending at or before the padded start edge is skipped, but the loop goes
                // on, since later pages lie further along.
                if (offset + page <= -before) {
                    continue;
                }
                List list = measurables(scope, items, index);
                ArrayList measured = new ArrayList(list.size());
                for (int i = 0; i < list.size(); i++) {
                    BoxLayout placeable = ((Item) list.get(i)).measure(childConstraints);
                    measured.add(placeable);
                    crossMax = Math.max(crossMax, placeable.height);
                }
                visible.add(new PageInfo(index, count));
                offsets.add(offset);
                placeables.add(measured);
            }
        }
        int[] pageOffsets = new int[offsets.size()];
        for (int i = 0; i < pageOffsets.length; i++) {
            pageOffsets[i] = offsets.get(i);
        }
        int width = maxWidth;
        // Example: tallest child 400, top and bottom 16, maxHeight 800, minHeight 0 gives 432; an
        // unbounded height also gives 432, with no clamping.
        int height = maxHeight == LayoutNodes.INFINITY ? crossMax + top + bottom
                : Math.max(LayoutNodes.minHeight(constraints), Math.min(maxHeight, crossMax + top + bottom));
        // Density is passed only when the measure scope also implements DataSource, otherwise
        // null.
        DataSource density = measureScope instanceof DataSource ? (DataSource) measureScope : null;
        // With nothing visible the current page stands in as the first visible index.
        int firstVisible = visible.isEmpty() ? current : visible.get(0).index;
        // The state hears of this pass before the result is returned; the size is packed as width
        // in the high 32 bits and height in the low, the mask stopping sign extension.
        state.applyLayout(new LayoutMetrics(visible, pageOffsets, firstVisible, page, 0, before, after,
                Orientation.Horizontal, (long) width << 32 | (height & 4294967295L), density), null);

        final int start = before;
        final int crossStart = top;
        final int crossSpaceFinal = height - top - bottom;
        return measureScope.layout(width, height, java.util.Collections.emptyMap(), placementScope -> {
            TextLayoutDrawer drawer = (TextLayoutDrawer) placementScope;
            // Direction comes from the placement scope at placing time, falling back to left to
            // right when there is none.
            LayoutDirection placeDirection = drawer != null ? drawer.getLayoutDirection() : LayoutDirection.Ltr;
            for (int i = 0; i < placeables.size(); i++) {
                List measured = placeables.get(i);
                int main = start + pageOffsets[i];
                for (int j = 0; j < measured.size(); j++) {
                    BoxLayout placeable = (BoxLayout) measured.get(j);
                    // Each placeable is centred in the cross space; e.g. 400 px of space and a 300
                    // px child give y = top + 50.
                    int y = crossStart + (crossSpaceFinal - placeable.height) / 2;
                    // Right to left mirrors from the far edge: width 1000, main 300 and child
                    // width 1000 give x = -300.
                    int x = placeDirection == LayoutDirection.Rtl ? width - main - placeable.width : main;
                    TextLayoutDrawer.place(drawer, placeable, x, y);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
