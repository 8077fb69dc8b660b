/*
 * Plays two roles for one lazy list. Called with one argument, it registers bookmarks.size()
 * items, with KeyOf giving each key and this same object as the item content. Called with four
 * arguments, it is that content, run once per shown index. Both roles read the same captured list,
 * so an index at or beyond the list's size makes get throw. Colours and callbacks go to the card
 * unchanged.
 */
package unnamed;

import java.util.List;

/**
 * The bookmark panel's lazy list content (ReaderPanels.BookmarkPanel): invoked with the list
 * scope it declares one item per bookmark, keyed by the bookmark's object id; invoked as an item
 * (scope, index, composer, changed) it draws that bookmark's card (ReaderPanels.BookmarkCard).
 */
public final class BookmarkListAction implements SingleArgFunction, Function4 {
    public final boolean highlighted;
    public final List bookmarks;
    public final long cardColor;
    public final long textColor;
    public final long secondaryColor;
    public final long accentColor;
    public final long highlightColor;
    public final SingleArgFunction onClick;
    public final SingleArgFunction onMore;

    public BookmarkListAction(boolean highlighted, List bookmarks, long cardColor, long textColor, long secondaryColor,
            long accentColor, long highlightColor, SingleArgFunction onClick, SingleArgFunction onMore) {
        this.highlighted = highlighted;
        this.bookmarks = bookmarks;
        this.cardColor = cardColor;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.onClick = onClick;
        this.onMore = onMore;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayoutScope) scope).items(this.bookmarks.size(), new KeyOf(this.bookmarks), null, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int index = ((Number) indexArg).intValue();
        int dirty = ((Number) changedArg).intValue();
        // If the caller has not already stated whether the index changed (bits 4 and 5 clear), the
        // composer is asked: 32 means changed and 16 means unchanged. For example, dirty 0 with an
        // unchanged index becomes 16.
        if ((dirty & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Masking with 145 keeps bits 0, 4 and 7, so only dirty 144 (bit 0 clear, bits 4 and 7
        // set) gives false here. Dirty 16 alone gives 16, which is not 144, so the card is still
        // drawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
            NoteEntity bookmark = (NoteEntity) this.bookmarks.get(index);
            ReaderPanels.BookmarkCard(bookmark, this.textColor, this.secondaryColor, this.cardColor, this.accentColor,
                    this.highlighted, this.onClick, this.onMore, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The key of the item at an index: the bookmark's object id. */
    static final class KeyOf implements SingleArgFunction {
        final List bookmarks;

        KeyOf(List bookmarks) {
            this.bookmarks = bookmarks;
        }

        @Override
        public Object invoke(Object index) {
            NoteEntity bookmark = (NoteEntity) bookmarks.get(((Number) index).intValue());
            // When the object id is null, the key falls back to the boxed index, so such rows are
            // keyed by position.
            return bookmark.objectId != null ? bookmark.objectId : index;
        }
    }
}
