package unnamed;

/** Restarts ReaderPanels.NotesSheet with its captured arguments when its scope is invalidated. */
public final class NotesSheetLambda implements Function2 {
    public final ReaderTab tab;
    public final String title;
    public final ReaderData data;
    public final java.util.List notes;
    public final long color;
    public final long secondaryColor;
    public final long accentColor;
    public final boolean filtered;
    public final NoArgAction onDismiss;
    public final kd1 onChapterClick;
    public final kd1 onNoteClick;
    public final kd1 onNoteCopy;
    public final kd1 onBookmarkClick;
    public final kd1 onBookmarkMore;
    public final kd1 onChapterMenu;
    public final NoArgAction onExportNotes;
    public final kd1 onNoteEdit;
    public final kd1 onNoteDelete;
    public final md0 header;
    public final ModifierChain modifier;
    public final int changed;

    public NotesSheetLambda(ReaderTab tab, String title, ReaderData data, java.util.List notes, long color,
            long secondaryColor, long accentColor, boolean filtered, NoArgAction onDismiss, kd1 onChapterClick,
            kd1 onNoteClick, kd1 onNoteCopy, kd1 onBookmarkClick, kd1 onBookmarkMore, kd1 onChapterMenu,
            NoArgAction onExportNotes, kd1 onNoteEdit, kd1 onNoteDelete, md0 header, ModifierChain modifier, int changed) {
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
        ReaderPanels.NotesSheet(this.tab, this.title, this.data, this.notes, this.color, this.secondaryColor,
                this.accentColor, this.filtered, this.onDismiss, this.onChapterClick, this.onNoteClick,
                this.onNoteCopy, this.onBookmarkClick, this.onBookmarkMore, this.onChapterMenu, this.onExportNotes,
                this.onNoteEdit, this.onNoteDelete, this.header, this.modifier, (ve1) composer,
                Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
