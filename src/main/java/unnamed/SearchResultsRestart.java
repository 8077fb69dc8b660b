/*
 * Captures every argument of one SearchResults call, plus its changed flags. invoke replays that
 * call with the composer it is given, so each replay is a fresh composition of the same inputs.
 */
package unnamed;

/**
 * Restart block of ThemeJson.SearchResults: re-runs the function with the same arguments when
 * its scope is invalidated.
 */
public final class SearchResultsRestart implements Function2 {
    public final BookSource book;
    public final TxtChapterCache cache;
    public final int currentChapter;
    public final int currentOffset;
    public final String initialQuery;
    public final String currentChapterTitle;
    public final long onBackground;
    public final boolean onSelectChapter;
    public final Callback0 dismiss;
    public final Callback1 onBookmark;
    public final Callback4 rowContent;
    public final UiModifier modifier;
    /**
     * The changed bits of the captured call. invoke sets the lowest bit before passing them
     * through Composer.updateChangedFlags.
     */
    public final int changed;

    public SearchResultsRestart(BookSource book, TxtChapterCache cache, int currentChapter, int currentOffset, String initialQuery, String currentChapterTitle, long onBackground, boolean onSelectChapter, Callback0 dismiss, Callback1 onBookmark, Callback4 rowContent, UiModifier modifier, int changed) {
        this.book = book;
        this.cache = cache;
        this.currentChapter = currentChapter;
        this.currentOffset = currentOffset;
        this.initialQuery = initialQuery;
        this.currentChapterTitle = currentChapterTitle;
        this.onBackground = onBackground;
        this.onSelectChapter = onSelectChapter;
        this.dismiss = dismiss;
        this.onBookmark = onBookmark;
        this.rowContent = rowContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ThemeJson.SearchResults(this.book, this.cache, this.currentChapter, this.currentOffset, this.initialQuery, this.currentChapterTitle, this.onBackground, this.onSelectChapter, this.dismiss, this.onBookmark, this.rowContent, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
