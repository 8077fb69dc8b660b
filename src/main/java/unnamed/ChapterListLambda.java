/*
 * Holds every argument of one ChapterTab call, the changed flags included, and replays them on
 * invoke. The composer arrives as invoke's first argument, and the second argument is not read.
 */
package unnamed;

/** Restarts ReaderPanels.ChapterTab with its captured arguments when its scope is invalidated. */
public final class ChapterListLambda implements Function2 {
    public final ReaderData data;
    public final LazyListState listState;
    public final long textColor;
    public final long highlightColor;
    public final long menuColor;
    public final boolean showMenu;
    public final SingleArgFunction onChapterClick;
    public final SingleArgFunction onMenuAction;
    public final int changed;

    public ChapterListLambda(ReaderData data, LazyListState listState, long textColor, long highlightColor, long menuColor, boolean showMenu, SingleArgFunction onChapterClick, SingleArgFunction onMenuAction, int changed) {
        this.data = data;
        this.listState = listState;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
        this.menuColor = menuColor;
        this.showMenu = showMenu;
        this.onChapterClick = onChapterClick;
        this.onMenuAction = onMenuAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured arguments are passed back unchanged, so the restarted tab sees the same
        // data, list state, colours and callbacks as the call that set up this scope.
        ReaderPanels.ChapterTab(this.data, this.listState, this.textColor, this.highlightColor, this.menuColor, this.showMenu, this.onChapterClick, this.onMenuAction, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
