/*
 * Composable restart callbacks that capture a call's arguments; invoke casts them back and calls
 * the function chosen by variant with the composer it receives. The two constructors fill
 * different fields, and the first one leaves index at 0.
 */
package unnamed;

import java.util.List;

/**
 * Restart lambdas that re-run a composable with its arguments and updateChangedFlags(changed | 1),
 * chosen by variant: 0 ItemListRenderer.renderItems, 2 DateMapper.ContentWrapper,
 * 6 BookUiKt.showHighlightItem, 9 a lazy list item (LazyListItemProvider.renderItem).
 */
public final class ContentLambda6 implements Action2 {
    public final Object first;
    public final Object second;
    public final int index;
    public final int changed;
    public final int variant;

    /** Variants 0 and 2: (first, second, changed). */
    public ContentLambda6(Object first, Object second, int changed, int variant) {
        this.first = first;
        this.second = second;
        this.index = 0;
        this.changed = changed;
        this.variant = variant;
    }

    /** Variants 6 and 9: an index, the flags, and two captured values. */
    public ContentLambda6(int index, int changed, int variant, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the force bit that Compose restart lambdas pass, so the re-run does not
        // skip; updateChangedFlags adjusts the rest for the new call.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (variant) {
            case 0:
                ItemListRenderer.renderItems((AnnotatedText) first, (List) second, (Composer) composer, flags);
                break;
            case 2:
                DateMapper.ContentWrapper((Modifier2) first, (ValueCallback3) second, (Composer) composer, flags);
                break;
            case 6:
                BookUiKt.showHighlightItem((BookmarkRow) first, index, (Action) second, (UiComposer) composer, flags);
                break;
            // Every variant other than 0, 2 and 6 lands here and is treated as a lazy-list item,
            // so first must be a LazyListItemProvider.
            default:
                ((LazyListItemProvider) first).renderItem(index, second, (Composer) composer, flags);
                break;
        }
        // Always returns Unit, since the restart slot expects a function result.
        return Unit.INSTANCE;
    }
}
