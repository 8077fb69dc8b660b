/*
 * Carries two references that are set once at construction; it calls neither the factory nor the
 * content itself.
 */
package unnamed;

/**
 * The item-content factory of a lazy layout: itemsFactory gives the current items (a fresh
 * snapshot each call), and content is the saveable-state holder each item's content runs under,
 * so an item keeps its saved state while it scrolls out and back in.
 */
public final class ItemsProvider {
    public final Object content;
    public final Action itemsFactory;

    public ItemsProvider(Object content, Action itemsFactory) {
        this.content = content;
        this.itemsFactory = itemsFactory;
    }
}
