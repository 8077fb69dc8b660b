/*
 * Composable lambda that renders the notes summary for the active book. It keeps the book, the
 * loading and more-notes flags, the three totals and the two callbacks captured at construction.
 * When Compose invokes it with a composer and an Integer, it casts the composer, checks the
 * Integer for null, derives fresh flags and forwards everything to ComposeScreens.notesSummary.
 */
package unnamed;

public final class ComposeEffectLambda implements BiMapper {
    public final StreamInfo $activeBook;
    public final boolean $notesLoading;
    public final boolean $hasMoreNotes;
    public final long $notesTotalSize;
    public final long $notesTotalCharCount;
    public final long $notesTotalWordCount;
    public final Mapper $onExcerptClick;
    public final Action $onLoadMore;

    public ComposeEffectLambda(StreamInfo activeBook, boolean notesLoading, boolean hasMoreNotes, long notesTotalSize, long notesTotalCharCount, long notesTotalWordCount, Mapper onExcerptClick, Action onLoadMore, int changed) {
        this.$activeBook = activeBook;
        this.$notesLoading = notesLoading;
        this.$hasMoreNotes = hasMoreNotes;
        this.$notesTotalSize = notesTotalSize;
        this.$notesTotalCharCount = notesTotalCharCount;
        this.$notesTotalWordCount = notesTotalWordCount;
        this.$onExcerptClick = onExcerptClick;
        this.$onLoadMore = onLoadMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Flags are always derived from the constant 1, so the Integer passed in by the caller
        // never reaches notesSummary.
        int flags = RecomposeFlags.adjust(1);
        ComposeScreens.notesSummary(this.$activeBook, this.$notesLoading, this.$hasMoreNotes, this.$notesTotalSize, this.$notesTotalCharCount, this.$notesTotalWordCount, this.$onExcerptClick, this.$onLoadMore, composer, flags);
        return UnitValue.INSTANCE;
    }
}
