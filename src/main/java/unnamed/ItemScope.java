/*
 * Pairs the items provider with the subcompose scope, the two inputs an item measurement needs.
 * Both are final and set once.
 */
package unnamed;

/**
 * Measure scope of a lazy layout's items: it measures an item by subcomposing the provider's
 * content for that index in the layout's subcompose scope.
 */
public final class ItemScope {
    public final ItemsProvider itemsProvider;
    public final SubcomposeScope subcomposeScope;

    public ItemScope(ItemsProvider itemsProvider, SubcomposeScope subcomposeScope) {
        this.itemsProvider = itemsProvider;
        this.subcomposeScope = subcomposeScope;
    }
}
