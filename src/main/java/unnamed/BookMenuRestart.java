/*
 * Keeps the menu target, the dismiss callback, ten item callbacks and the caller's change flags as
 * they were when BookMenuContent last ran. The composer calls invoke to run BookMenuContent again
 * with exactly those values.
 */
package unnamed;

/** Restarts ShelfMenuKt.BookMenuContent with its captured arguments when its scope is invalidated. */
public final class BookMenuRestart implements Function2 {
    public final MenuTarget target;
    public final Callback onDismiss;
    public final ItemCallback onEdit;
    public final ItemCallback onChangeCover;
    public final ItemCallback onReadingStats;
    public final ItemCallback onMove;
    public final ItemCallback onShare;
    public final ItemCallback onLabel;
    public final ItemCallback onTogglePin;
    public final ItemCallback onMarkFinished;
    public final ItemCallback onMarkUnread;
    public final ItemCallback onRemoveFromShelf;
    /**
     * The change flags BookMenuContent was called with; invoke sets bit 1 on them before passing
     * them on.
     */
    public final int changed;

    public BookMenuRestart(MenuTarget target, Callback onDismiss, ItemCallback onEdit, ItemCallback onChangeCover, ItemCallback onReadingStats, ItemCallback onMove, ItemCallback onShare, ItemCallback onLabel, ItemCallback onTogglePin, ItemCallback onMarkFinished, ItemCallback onMarkUnread, ItemCallback onRemoveFromShelf, int changed) {
        this.target = target;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onChangeCover = onChangeCover;
        this.onReadingStats = onReadingStats;
        this.onMove = onMove;
        this.onShare = onShare;
        this.onLabel = onLabel;
        this.onTogglePin = onTogglePin;
        this.onMarkFinished = onMarkFinished;
        this.onMarkUnread = onMarkUnread;
        this.onRemoveFromShelf = onRemoveFromShelf;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the stored flags and lets Bits.updateChangedFlags turn the result into the
        // change argument of the re-run.
        ShelfMenuKt.BookMenuContent(this.target, this.onDismiss, this.onEdit, this.onChangeCover, this.onReadingStats, this.onMove, this.onShare, this.onLabel, this.onTogglePin, this.onMarkFinished, this.onMarkUnread, this.onRemoveFromShelf, (UiComposer) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
