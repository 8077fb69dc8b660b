/*
 * Captures all twenty arguments of one NotesSheet call, from the tab and title through the
 * callbacks, header and modifier, together with the call's changed flags, and replays them when
 * invoked. Because invoke passes the fields in NotesSheet's parameter order, a parameter added to
 * NotesSheet needs a matching field, a constructor parameter and a place in that call.
 */
package unnamed;

/** Restarts ReaderPanels.NotesSheet with its captured arguments when its scope is invalidated. */
public final class NotesSheetLambda implements Function2 {
    public final ReaderTab tab;
    public final String title;
    public final ReaderData data;
    /**
     * Held by reference, so a restart draws the list as it is at that time.
     */
    public final java.util.List notes;
    public final long color;
    public final long secondaryColor;
    public final long accentColor;
    public final boolean filtered;
    public final NoArgAction onDismiss;
    public final SingleArgFunction onChapterClick;
    public final SingleArgFunction onNoteClick;
    public final SingleArgFunction onNoteCopy;
    public final SingleArgFunction onBookmarkClick;
    public final SingleArgFunction onBookmarkMore;
    public final SingleArgFunction onChapterMenu;
    public final NoArgAction onExportNotes;
    public final SingleArgFunction onNoteEdit;
    public final SingleArgFunction onNoteDelete;
    /**
     * header and modifier are passed back exactly as they were given, so the restarted sheet keeps
     * the caller's header content and layout modifier.
     */
    public final ComposableLambdaBlock header;
    public final ModifierChain modifier;
    /**
     * A single flag word, as NotesSheet takes one changed value.
     */
    public final int changed;

    public NotesSheetLambda(ReaderTab tab, String title, ReaderData data, java.util.List notes, long color,
            long secondaryColor, long accentColor, boolean filtered, NoArgAction onDismiss, SingleArgFunction onChapterClick,
            SingleArgFunction onNoteClick, SingleArgFunction onNoteCopy, SingleArgFunction onBookmarkClick, SingleArgFunction onBookmarkMore, SingleArgFunction onChapterMenu,
            NoArgAction onExportNotes, SingleArgFunction onNoteEdit, SingleArgFunction onNoteDelete, ComposableLambdaBlock header, ModifierChain modifier, int changed) {
        this.tab = tab;
        this.title = title;
        this.data = data;
        this.notes = notes;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.filtered = filtered;
        this.onDismiss = onDismiss;
        this.onChapterClick = onChapterClick;
        this.onNoteClick = onNoteClick;
        this.onNoteCopy = onNoteCopy;
        this.onBookmarkClick = onBookmarkClick;
        this.onBookmarkMore = onBookmarkMore;
        this.onChapterMenu = onChapterMenu;
        this.onExportNotes = onExportNotes;
        this.onNoteEdit = onNoteEdit;
        this.onNoteDelete = onNoteDelete;
        this.header = header;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read; forcing comes from OR-ing 1 into the stored flags. The
        // composer is cast to ComposerBase, so it must be one.
        ReaderPanels.NotesSheet(this.tab, this.title, this.data, this.notes, this.color, this.secondaryColor,
                this.accentColor, this.filtered, this.onDismiss, this.onChapterClick, this.onNoteClick,
                this.onNoteCopy, this.onBookmarkClick, this.onBookmarkMore, this.onChapterMenu, this.onExportNotes,
                this.onNoteEdit, this.onNoteDelete, this.header, this.modifier, (ComposerBase) composer,
                Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
