/*
 * Reads the count from the item map's current layout info on every call, so the value tracks the
 * list and is never cached.
 */
package unnamed;

/**
 * Lazily computed counts of a lazy list (variant 0: the list's total item count, which is the
 * span of its scroll collection).
 */
public final class SpanCountProvider implements Function0 {
    public final ItemMap itemMap;
    public final int variant;

    public SpanCountProvider(ItemMap itemMap, int variant) {
        this.itemMap = itemMap;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant falls to the default branch, so any variant returns the total item count,
        // boxed as an Integer.
        switch (variant) {
            default:
                return itemMap.layoutInfo().totalItemsCount;
        }
    }
}
