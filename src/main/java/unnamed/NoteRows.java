/*
 * Thin wrapper that forwards every argument unchanged to ReaderPanels.BookmarkCard.
 */
package unnamed;

/** A note's card in the reader's side panel under its restart block's name (ReaderPanels.BookmarkCard). */
public final class NoteRows {
    private NoteRows() {
    }

    public static void noteRow(NoteEntity note, long textColor, long secondaryColor, long cardColor, long accentColor,
            boolean highlighted, ValueCallback3 onClick, ValueCallback3 onMore, ComposerBase composer, int changed) {
        // The callbacks are cast to SingleArgFunction, so objects passed here must implement that
        // type as well, or the call throws ClassCastException.
        ReaderPanels.BookmarkCard(note, textColor, secondaryColor, cardColor, accentColor, highlighted, (SingleArgFunction) onClick,
                (SingleArgFunction) onMore, composer, changed);
    }
}
