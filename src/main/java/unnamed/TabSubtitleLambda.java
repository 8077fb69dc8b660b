/*
 * Keeps the snapshot and the bookmark and note counts fixed at capture, so a restart through
 * invoke shows those numbers until a new lambda is built.
 */
package unnamed;

/** Restarts ReaderPanels.TabSubtitle with its captured arguments when its scope is invalidated. */
public final class TabSubtitleLambda implements Function2 {
    public final ReaderTab tab;
    public final BookSnapshot snapshot;
    public final int bookmarkCount;
    public final int noteCount;
    public final long color;
    public final int changed;

    public TabSubtitleLambda(ReaderTab tab, BookSnapshot snapshot, int bookmarkCount, int noteCount, long color,
            int changed) {
        this.tab = tab;
        this.snapshot = snapshot;
        this.bookmarkCount = bookmarkCount;
        this.noteCount = noteCount;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // composer must be a ComposerBase; the force flag is never read.
        ReaderPanels.TabSubtitle(this.tab, this.snapshot, this.bookmarkCount, this.noteCount, this.color, (ComposerBase) composer,
                Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
