/*
 * Lazy list item lambda: from the item scope, the index and the change flags it works out whether
 * the row must be redrawn, then draws the book at that index with a remembered delete action.
 */
package unnamed;

import java.util.List;

/**
 * The item content of a lazy list over a captured list. Variant 0 is the cache list: each book is
 * a BookDateRow whose delete action sends the book to the event callback. The delete action is
 * remembered per item and rebuilt when the item or the callback changes.
 */
public final class ListItemWrapper implements Invokable4 {
    public final List items;
    public final ValueCallback3 callback;
    public final int variant;

    public ListItemWrapper(List items, ValueCallback3 callback, int variant) {
        this.items = items;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // Bits 6 describe the scope: when the caller left them 0, the composer is asked and 4
        // (changed) or 2 (same) is recorded; bits 0x30 do the same for the index, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scopeArg) ? 4 : 2;
        }
        // Example: with changed = 0x80 and both unchanged, dirty becomes 0x80 | 2 | 16 = 146 and
        // the row may be skipped; a new index sets 32 instead of 16, the masked value is 0x82, and
        // the row is drawn.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 146: scope and index both known unchanged, so the item may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object item = items.get(index);
            switch (variant) {
                case 0:
                default: {
                    composer.startReplaceGroup(-1830197571);
                    HomeBookUiModel book = (HomeBookUiModel) item;
                    // A single | rather than || makes both changedInstance calls always run, so
                    // their slots stay in step on every pass.
                    boolean invalid = composer.changedInstance(callback) | composer.changedInstance(book);
                    Object onDelete = composer.rememberedValue();
                    if (invalid || onDelete == ComposerConstants.EMPTY) {
                        ValueCallback3 target = callback;
                        onDelete = (Action) () -> target.invoke(book);
                        composer.updateRememberedValue(onDelete);
                    }
                    CacheListComposables.BookDateRow(book, (Action) onDelete, composer, 0);
                    composer.endGroup(false);
                    break;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
