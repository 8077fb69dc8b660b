/*
 * Measures a lazy list in one pass. It reads the saved first index and offset from state and
 * normalises them by measuring items backward or forward. It then measures further items until the
 * viewport is full, pulls the list back when the end falls short, and computes positions and
 * sizes. The result goes two ways: a ListLayoutState handed to state.applyLayout, which rewrites
 * the position, and a layout whose placement block puts each placeable at its computed spot.
 * itemStates persists across measures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measure policy of a lazy list (rememberLazyListMeasurePolicy), remembered by
 * DateMapper.ItemListContent. A measure composes and measures only the items that are visible:
 * starting at the first visible item (index and the part of it scrolled under the start edge), it
 * subcomposes item after item (through the items provider's content, keyed by the item key, so an
 * item keeps its composition while it stays in view) until the viewport, less the content padding,
 * is full. When the items run out before the end, the list is scrolled back so its end lines up.
 * Items are spaced by the arrangement's spacing and aligned across by the horizontal alignment (a
 * vertical list) or the vertical alignment (a horizontal one). The position (first visible item
 * and offset) is the list state's (ItemMap): a measure reads it and hands what it laid out back
 * (ItemMap.applyLayout, a ListLayoutState), which also settles the position; scrollBy and
 * scrollToItem go to the state.
 */
public final class ItemLayoutFactory implements ItemLayoutState {
    public final ItemMap state;
    public final boolean vertical;
    public final Theme contentPadding;
    public final StateAccessor itemProvider;
    public final ItemArrangement arrangement;
    public final ScaleDispatcher scaleDispatcher;
    public final CoroutineScope2 scope;
    public final ConfigState config;
    public final KeyedLocks locks;
    public final ItemSpacing horizontalAlignment;
    public final ItemPadding verticalAlignment;
    /**
     * Holds one ItemState per key, created the first time the key is measured and never removed
     * here, so a key that comes back keeps the same object. Duplicate keys share one ItemState.
     */
    private final Map<Object, ItemState> itemStates = new HashMap<>();

    public ItemLayoutFactory(ItemMap state, boolean vertical, Theme contentPadding, StateAccessor itemProvider,
            ItemArrangement arrangement, ScaleDispatcher scaleDispatcher, CoroutineScope2 scope, ConfigState config,
            KeyedLocks locks, ItemSpacing horizontalAlignment, ItemPadding verticalAlignment) {
        this.state = state;
        this.vertical = vertical;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.arrangement = arrangement;
        this.scaleDispatcher = scaleDispatcher;
        this.scope = scope;
        this.config = config;
        this.locks = locks;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Scrolls by delta px (positive moves toward the end): consumed up to what the last layout
     * allows; the rest is given back.
     */
    public final float scrollBy(float delta) {
        return state.scrollBy(delta);
    }

    /** Jumps to an item, offset px under the start edge. */
    public final void scrollToItem(int index, int offset) {
        state.requestScrollToItem(index, offset);
    }

    /** The item's measurables: its content subcomposed under its key. */
    private List measurables(ItemScope scope, Items items, int index) {
        // The key, not the index, names the subcomposition, so an item that moves to another index
        // is subcomposed under the same key.
        Object key = items.getKey(index);
        ItemState itemState = itemStates.get(key);
        if (itemState == null) {
            itemState = new ItemState();
            itemState.key = key;
            itemStates.put(key, itemState);
        }
        // Refreshed before subcompose so the content lambda sees the current index even when the
        // key's state already existed.
        itemState.index = index;
        return scope.subcomposeScope.subcompose(new ContentLambda2(scope.itemsProvider, 22, itemState), key);
    }

    private ItemLayout measureItem(ItemScope scope, Items items, int index, long childConstraints, int spacing,
            LayoutDirection direction) {
        List list = measurables(scope, items, index);
        ArrayList placeables = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            // Child constraints are unbounded along the scroll axis and bounded across it by the
            // space left after cross padding.
            placeables.add(((Item) list.get(i)).measure(childConstraints));
        }
        return new ItemLayout(index, spacing, placeables, 0L, items.getKey(index), null, direction);
    }

    /**
     * mainSize sums the placeables' heights for a vertical list and their widths for a horizontal
     * one; crossSize below takes the largest extent on the other axis.
     */
    private int mainSize(ItemLayout item) {
        int size = 0;
        for (int i = 0; i < item.placeables.size(); i++) {
            BoxLayout placeable = (BoxLayout) item.placeables.get(i);
            size += vertical ? placeable.height : placeable.width;
        }
        return size;
    }

    private int crossSize(ItemLayout item) {
        int size = 0;
        for (int i = 0; i < item.placeables.size(); i++) {
            BoxLayout placeable = (BoxLayout) item.placeables.get(i);
            size = Math.max(size, vertical ? placeable.width : placeable.height);
        }
        return size;
    }

    @Override
    public MeasureResult measure(ItemScope scope, long constraints) {
        SubcomposeScope measureScope = scope.subcomposeScope;
        Items items = (Items) scope.itemsProvider.itemsFactory.invoke();
        int count = items.size();
        LayoutDirection direction = measureScope.getLayoutDirection();
        // Spacing is rounded to whole pixels once and added after every item while filling, the
        // last one included; lastEnd later drops the trailing one.
        int spacing = arrangement != null ? measureScope.roundToPx(arrangement.spacing()) : 0;
        int before = 0;
        int after = 0;
        int crossBefore = 0;
        int crossAfter = 0;
        if (contentPadding != null) {
            int top = measureScope.roundToPx(contentPadding.top());
            int bottom = measureScope.roundToPx(contentPadding.bottom());
            int start = measureScope.roundToPx(contentPadding.calculateStartPadding(direction));
            int end = measureScope.roundToPx(contentPadding.calculateEndPadding(direction));
            before = vertical ? top : start;
            after = vertical ? bottom : end;
            crossBefore = vertical ? start : top;
            crossAfter = vertical ? end : bottom;
        }
        int maxMain = vertical ? LayoutNodes.maxHeight(constraints) : LayoutNodes.maxWidth(constraints);
        int maxCross = vertical ? LayoutNodes.maxWidth(constraints) : LayoutNodes.maxHeight(constraints);
        // With an unbounded main axis the viewport would be infinite and the filling loop would
        // measure every item, so such constraints are rejected up front.
        if (maxMain == LayoutNodes.INFINITY) {
            throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed.");
        }
        int crossSpace = maxCross == LayoutNodes.INFINITY ? LayoutNodes.INFINITY : Math.max(maxCross - crossBefore - crossAfter, 0);
        long childConstraints = vertical
                ? LayoutNodes.constraints(0, crossSpace, 0, LayoutNodes.INFINITY)
                : LayoutNodes.constraints(0, LayoutNodes.INFINITY, 0, crossSpace);
        int viewport = Math.max(maxMain - before - after, 0);

        // The saved index is clamped into 0..count-1, and to 0 for an empty list, so a list that
        // shrank is never read past its end.
        int index = Math.min(Math.max(state.firstIndex(), 0), Math.max(count - 1, 0));
        int offset = state.firstOffset();
        ArrayList<ItemLayout> visible = new ArrayList<>();
        if (count > 0) {
            // Scrolled back past the first visible item: bring earlier items in.
            while (offset < 0 && index > 0) {
                index--;
                ItemLayout previous = measureItem(scope, items, index, childConstraints, spacing, direction);
                offset += mainSize(previous) + spacing;
            }
            if (offset < 0) {
                offset = 0;
            }
            // Scrolled forward past whole items: drop them.
            ItemLayout first = measureItem(scope, items, index, childConstraints, spacing, direction);
            // Example with 300 px items and 20 px spacing: index 0 at offset 700 becomes index 1
            // at offset 380, then index 2 at offset 60. The loop stops at the last item, so at
            // least one item is visible whenever count > 0.
            while (offset >= mainSize(first) + spacing && index < count - 1) {
                offset -= mainSize(first) + spacing;
                index++;
                first = measureItem(scope, items, index, childConstraints, spacing, direction);
            }
            visible.add(first);
            // filled counts the viewport pixels covered so far. In the example it starts at 320 -
            // 60 = 260, and items 3, 4 and 5 bring it to 580, 900 and 1220; filling stops at 1220
            // against a viewport of 1000.
            int filled = mainSize(first) + spacing - offset;
            int next = index + 1;
            while (filled < viewport && next < count) {
                ItemLayout item = measureItem(scope, items, next, childConstraints, spacing, direction);
                visible.add(item);
                filled += mainSize(item) + spacing;
                next++;
            }
            // The items ran out before the end: scroll back so the last one ends at the end.
            int lack = viewport - (filled - spacing);
            // The offset is spent first, then earlier items are prepended one at a time, each
            // adding a full item-plus-spacing offset; at index 0 the loop gives up. Example: three
            // 300 px items, spacing 20, viewport 1000, index 1, offset 50 give filled 590 and lack
            // 430. The offset covers 50, then item 0 is prepended at offset 320, which covers 320
            // more. That leaves lack 60 at index 0, offset 0.
            while (lack > 0 && (offset > 0 || index > 0)) {
                if (offset >= lack) {
                    offset -= lack;
                    lack = 0;
                } else {
                    lack -= offset;
                    offset = 0;
                    if (index == 0) {
                        break;
                    }
                    index--;
                    ItemLayout previous = measureItem(scope, items, index, childConstraints, spacing, direction);
                    visible.add(0, previous);
                    offset = mainSize(previous) + spacing;
                }
            }
        } else {
            offset = 0;
        }

        // The first position sits offset pixels before the content start, which is the before
        // padding; each later item follows the previous one's size plus spacing.
        int contentMain = before - offset;
        int crossMax = 0;
        int[] positions = new int[visible.size()];
        for (int i = 0; i < visible.size(); i++) {
            positions[i] = contentMain;
            contentMain += mainSize(visible.get(i)) + spacing;
            crossMax = Math.max(crossMax, crossSize(visible.get(i)));
        }
        int lastEnd = contentMain - (visible.isEmpty() ? 0 : spacing);
        int layoutMain = maxMain;
        // The main size is always the full maximum. The cross size wraps the widest item plus
        // cross padding and, when the constraints are finite, stays between their minimum and
        // maximum.
        int layoutCross = maxCross == LayoutNodes.INFINITY ? crossMax + crossBefore + crossAfter
                : Math.max(vertical ? LayoutNodes.minWidth(constraints) : LayoutNodes.minHeight(constraints),
                        Math.min(maxCross, crossMax + crossBefore + crossAfter));
        int width = vertical ? layoutCross : layoutMain;
        int height = vertical ? layoutMain : layoutCross;

        boolean lastShown = visible.isEmpty() || visible.get(visible.size() - 1).index == count - 1;
        boolean canForward = !lastShown || lastEnd + after > maxMain;
        boolean canBackward = index > 0 || offset > 0;
        ArrayList<ItemInfo> infos = new ArrayList<>(visible.size());
        for (int i = 0; i < visible.size(); i++) {
            ItemLayout item = visible.get(i);
            // ItemInfo offsets are relative to the content start after the before padding, so the
            // first visible item's offset is minus its scrolled-under part.
            infos.add(new ItemInfo(item.index, item.key, 0, positions[i] - before, mainSize(item), false));
        }
        // A remaining distance is known only when that end is laid out. Otherwise
        // Integer.MAX_VALUE lets ItemMap.scrollBy take the whole delta until the next measure
        // finds the end.
        int remainingForward = lastShown ? Math.max(0, lastEnd + after - maxMain) : Integer.MAX_VALUE;
        int remainingBackward = index == 0 ? offset : Integer.MAX_VALUE;
        final Density measureDensity = measureScope;
        DataSource density = new DataSource() {
            @Override
            public float getDensity() {
                return measureDensity.getDensity();
            }

            @Override
            public float getFontScale() {
                return measureDensity.getFontScale();
            }
        };
        // This writes the settled index and offset back into the state, so firstIndex and
        // firstOffset next return the normalised position. The size packs width into the high 32
        // bits and height into the low 32; the mask keeps a height from sign-extending into the
        // width.
        state.applyLayout(new ListLayoutState(index, offset, new ArrayList(visible), infos, count, maxMain, canForward,
                canBackward, remainingForward, remainingBackward, -before, maxMain - before, after, spacing,
                vertical ? Axis.Vertical : Axis.Horizontal, ((long) width << 32) | (height & 0xffffffffL),
                childConstraints, density));

        final int crossStart = crossBefore;
        // The cross space for alignment is the laid-out cross size less the cross padding; it can
        // be smaller than the widest item when the constraints clip the list.
        final int crossSpaceFinal = layoutCross - crossBefore - crossAfter;
        return measureScope.layout(width, height, java.util.Collections.emptyMap(), placementScope -> {
            TextLayoutDrawer drawer = (TextLayoutDrawer) placementScope;
            LayoutDirection placeDirection = drawer != null ? drawer.getLayoutDirection() : LayoutDirection.Ltr;
            for (int i = 0; i < visible.size(); i++) {
                ItemLayout item = visible.get(i);
                int main = positions[i];
                for (int j = 0; j < item.placeables.size(); j++) {
                    BoxLayout placeable = (BoxLayout) item.placeables.get(j);
                    if (vertical) {
                        int x = crossStart + (horizontalAlignment != null
                                ? horizontalAlignment.align(placeable.width, crossSpaceFinal, placeDirection) : 0);
                        TextLayoutDrawer.place(drawer, placeable, x, main);
                        main += placeable.height;
                    } else {
                        int y = crossStart + (verticalAlignment != null
                                ? verticalAlignment.align(placeable.height, crossSpaceFinal) : 0);
                        // In RTL, x is mirrored against the layout width, so the first item sits
                        // at the right edge and later ones extend leftward.
                        int x = placeDirection == LayoutDirection.Rtl ? width - main - placeable.width : main;
                        TextLayoutDrawer.place(drawer, placeable, x, y);
                        main += placeable.width;
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }
}
