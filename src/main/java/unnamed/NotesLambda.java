/*
 * Holds every argument of one NotesPanel call so the composer can repeat that exact call later;
 * invoke ignores its second argument and rebuilds the call from the fields.
 */
package unnamed;

/** Restarts ReaderPanels.NotesPanel with its captured arguments when its scope is invalidated. */
public final class NotesLambda implements Function2 {
    /**
     * The list is held by reference, so a restart draws whatever the list holds at that time.
     */
    public final java.util.List notes;
    public final LazyListState listState;
    /**
     * The six colours are passed on in the order they were captured; NotesPanel reads them by
     * position, so these field names need not match its own.
     */
    public final long textColor;
    public final long secondaryColor;
    public final long menuColor;
    public final long accentColor;
    public final long highlightColor;
    public final long cardColor;
    public final boolean filtered;
    public final SingleArgFunction onClick;
    public final SingleArgFunction onEdit;
    public final SingleArgFunction onCopy;
    public final SingleArgFunction onDelete;
    public final NoArgAction onFilter;
    public final NoArgAction onToggleOrder;
    public final NoArgAction onExport;
    /**
     * The original call's two changed-flag words, kept for the restart.
     */
    public final int changed;
    public final int changed1;

    public NotesLambda(java.util.List notes, LazyListState listState, long textColor, long secondaryColor, long menuColor,
            long accentColor, long highlightColor, long cardColor, boolean filtered, SingleArgFunction onClick, SingleArgFunction onEdit,
            SingleArgFunction onCopy, SingleArgFunction onDelete, NoArgAction onFilter, NoArgAction onToggleOrder, NoArgAction onExport, int changed, int changed1) {
        this.notes = notes;
        this.listState = listState;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
        this.menuColor = menuColor;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.cardColor = cardColor;
        this.filtered = filtered;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onFilter = onFilter;
        this.onToggleOrder = onToggleOrder;
        this.onExport = onExport;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The first word gets 1 OR-ed in, marking the re-run as forced so it does not skip; the
        // second word only goes through updateChangedFlags.
        ReaderPanels.NotesPanel(this.notes, this.listState, this.textColor, this.secondaryColor, this.menuColor,
                this.accentColor, this.highlightColor, this.cardColor, this.filtered, this.onClick, this.onEdit,
                this.onCopy, this.onDelete, this.onFilter, this.onToggleOrder, this.onExport, (ComposerBase) composer,
                Bits.updateChangedFlags(this.changed | 1), Bits.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
