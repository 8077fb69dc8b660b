/*
 * Keeps a list and a loading flag in volatile fields so that writes from one thread are visible to
 * readers on others. setItems writes the list first and the flag second.
 */
package unnamed;

/**
 * What a StateContextElement exposes to the coroutines it is installed in: the owner's current
 * items and whether it is still loading them.
 * The composer (ComposerBase) is one: the error context of a composition exposes its source stack.
 */
public class StateOwner {
    /**
     * items starts as the shared empty list, so getItems returns null only if setItems has been
     * given null.
     */
    private volatile java.util.List items = java.util.Collections.emptyList();
    public volatile boolean loading;

    public java.util.List getItems() {
        return items;
    }

    public void setItems(java.util.List items, boolean loading) {
        this.items = items;
        this.loading = loading;
    }
}
