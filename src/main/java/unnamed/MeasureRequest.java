/*
 * Composes and measures one lazy grid item per call: it finds the item's key, reuses a per-key
 * ItemState, subcomposes the content under that key and measures every resulting measurable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Measures the items of a lazy grid (Compose's LazyGridMeasuredItemProvider): measure composes
 * the item at an index (its content subcomposed under its key, so it keeps its composition while
 * in view) and measures it under the constraints of the cells it spans. The result is the
 * measured item (an ItemLayout) with the spacing that follows it; lane and span say where in its
 * line the item sits. spacing is the grid's main-axis spacing in px.
 */
public class MeasureRequest {
    public final ItemScope scope;
    public final int spacing;
    public final LayoutDirection layoutDirection;
    /**
     * Per-key state kept across calls, so an item moved to a new index keeps its state object and
     * only its index changes.
     */
    private final Map<Object, ItemState> itemStates = new HashMap<>();

    public MeasureRequest(ItemScope scope, int spacing, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.spacing = spacing;
        this.layoutDirection = layoutDirection;
    }

    public ItemLayout measure(int index, long constraints, int lane, int span, int mainAxisSpacing) {
        // The item list is fetched afresh on every call, so the index is resolved against the
        // current items.
        Items items = (Items) scope.itemsProvider.itemsFactory.invoke();
        Object key = items.getKey(index);
        ItemState itemState = itemStates.get(key);
        if (itemState == null) {
            itemState = new ItemState();
            itemState.key = key;
            itemStates.put(key, itemState);
        }
        itemState.index = index;
        List measurables = scope.subcomposeScope.subcompose(new ContentLambda2(scope.itemsProvider, 22, itemState), key);
        ArrayList placeables = new ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); i++) {
            // Every placeable gets the caller's constraints unchanged, so any sizing by span must
            // already be in them.
            placeables.add(((Item) measurables.get(i)).measure(constraints));
        }
        // The placement offset starts at 0, and the spacing stored is the mainAxisSpacing
        // argument.
        return new ItemLayout(index, mainAxisSpacing, placeables, 0L, key, null, layoutDirection);
    }
}
