/*
 * Hands out the captured item map when invoked.
 */
package unnamed;

/**
 * The item-provider lambda of a lazy item list (variant 1): the scroll effect calls it to read the
 * list's current item map (its items, sizes and layout info) when it needs them.
 */
public final class ItemHeaderLambda implements Action {
    public final ItemMap itemMap;
    public final int variant;

    public ItemHeaderLambda(ItemMap itemMap, int variant) {
        this.itemMap = itemMap;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Returns the same map for every variant and every call; the variant is never read.
        return itemMap;
    }
}
