/*
 * Adapts a pager's page content into the Items form a lazy layout reads. The item count, the key
 * for an index and the composable for an index all come from the content cast to
 * ComposeBuilders.ItemCollector.
 */
package unnamed;

/**
 * The item provider of a pager for one pass (ActionLambda 3, Compose's
 * PagerLazyLayoutItemProvider): the pager's state (ColorScheme2), its page content and the
 * key-to-index view of the pages near the current one; as Items, the pages of the page content
 * (ItemProviderLambda), which the pager's measure policy composes. Inferred from the call site.
 */
public final class ColorScope extends Items {
    public final ColorScheme2 state;
    public final ColorContent content;
    public final SlotAccess access;

    /**
     * The item count is read once, when the scope is built, while keys and page content are looked
     * up again at every call. The collector's contents, keys and indexes lists must therefore stay
     * index-aligned, and content must be an ItemCollector or the casts fail.
     */
    public ColorScope(ColorScheme2 state, ColorContent content, SlotAccess access) {
        // The pages as items: page i composes the page content with (pager scope, i, composer, flags).
        super(((ComposeBuilders.ItemCollector) content).contents.size(),
                index -> ((ComposeBuilders.ItemCollector) content).keys.get((Integer) index), null,
                (index, composer, changed) -> {
                    ComposeBuilders.ItemCollector pages = (ComposeBuilders.ItemCollector) content;
                    int i = (Integer) index;
                    return Composer.invokeLambda(pages.contents.get(i), state, pages.indexes.get(i), composer, changed);
                });
        this.state = state;
        this.content = content;
        this.access = access;
    }
}
