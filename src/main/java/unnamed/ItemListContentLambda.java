/*
 * Captures every argument of one DateMapper.ItemListContent call so its recompose scope can call
 * it again. invoke replays the arguments with the composer it is given and returns Unit; the
 * second argument is not read.
 */
package unnamed;

/** Restarts DateMapper.ItemListContent with the same arguments when its scope recomposes. */
public final class ItemListContentLambda implements Action2 {
    public final Modifier2 modifier;
    public final ItemMap itemMap;
    public final Theme theme;
    public final boolean reverse;
    public final ScrollBehavior scrollState;
    public final boolean userScrollEnabled;
    public final OverscrollController overscrollController;
    public final ItemSpacing itemSpacing;
    public final ItemArrangement itemArrangement;
    public final ItemPadding itemPadding;
    public final ScaleDispatcher scaleDispatcher;
    public final ValueCallback3 content;
    /**
     * changed, changed1 and defaults are the flag words of the captured call; they are replayed as
     * stored, not recomputed.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ItemListContentLambda(Modifier2 modifier, ItemMap itemMap, Theme theme, boolean reverse, ScrollBehavior scrollState,
                                 boolean userScrollEnabled, OverscrollController overscrollController, ItemSpacing itemSpacing,
                                 ItemArrangement itemArrangement, ItemPadding itemPadding, ScaleDispatcher scaleDispatcher,
                                 ValueCallback3 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.itemMap = itemMap;
        this.theme = theme;
        this.reverse = reverse;
        this.scrollState = scrollState;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollController = overscrollController;
        this.itemSpacing = itemSpacing;
        this.itemArrangement = itemArrangement;
        this.itemPadding = itemPadding;
        this.scaleDispatcher = scaleDispatcher;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the first changed word before updateChangedFlags processes it,
        // which in Compose marks the restarted call as forced to run its body. The second word
        // goes through updateChangedFlags without that bit, and defaults passes unchanged.
        DateMapper.ItemListContent(modifier, itemMap, theme, reverse, scrollState, userScrollEnabled, overscrollController,
                itemSpacing, itemArrangement, itemPadding, scaleDispatcher, content, (Composer) composer,
                Composer.updateChangedFlags(changed | 1), Composer.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
