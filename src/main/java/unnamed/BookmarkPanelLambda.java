/*
 * Captures every argument of ReaderPanels.BookmarkPanel together with the caller's changed bits,
 * so the composer can redraw the panel through invoke without the original caller. invoke ignores
 * its second argument and passes the stored values back unchanged; only the flags are recomputed
 * on each call.
 */
package unnamed;

import java.util.List;

/** Restarts ReaderPanels.BookmarkPanel with its captured arguments when its scope is invalidated. */
public final class BookmarkPanelLambda implements Function2 {
    public final List bookmarks;
    public final LazyListState listState;
    public final long textColor;
    public final long secondaryColor;
    public final long menuColor;
    public final long accentColor;
    public final long highlightColor;
    public final long cardColor;
    public final boolean highlighted;
    public final SingleArgFunction onClick;
    public final SingleArgFunction onMore;
    public final SingleArgFunction onDelete;
    public final SingleArgFunction onMenuAction;
    /**
     * Holds the changed bits of the call this object replays. They are only read inside invoke,
     * where bit 0 is added before they are passed on.
     */
    public final int changed;

    public BookmarkPanelLambda(List bookmarks, LazyListState listState, long textColor, long secondaryColor, long menuColor, long accentColor, long highlightColor, long cardColor, boolean highlighted, SingleArgFunction onClick, SingleArgFunction onMore, SingleArgFunction onDelete, SingleArgFunction onMenuAction, int changed) {
        this.bookmarks = bookmarks;
        this.listState = listState;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
        this.menuColor = menuColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.cardColor = cardColor;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onMore = onMore;
        this.onDelete = onDelete;
        this.onMenuAction = onMenuAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0, the bit that the other bodies in this code pass as the first
        // argument of their run check, before updateChangedFlags. The composer argument is cast to
        // ComposerBase, so any other type throws ClassCastException. A restart therefore sees the
        // same list, list state and callbacks as the call it replaces.
        ReaderPanels.BookmarkPanel(this.bookmarks, this.listState, this.textColor, this.secondaryColor, this.menuColor, this.accentColor, this.highlightColor, this.cardColor, this.highlighted, this.onClick, this.onMore, this.onDelete, this.onMenuAction, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
