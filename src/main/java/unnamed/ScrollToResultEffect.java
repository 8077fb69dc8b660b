/*
 * Scrolls a result list once per finished search, to the first hit at or past the reading
 * position. invoke builds a fresh copy with create and runs its invokeSuspend at once through
 * start. The scrolled state, shared with whoever launched the effect, works as a once-only latch,
 * and searching holds the whole step back while a search runs. wrap, start and suspended translate
 * between the program's continuation and suspend marker and Kotlin's own, so either kind of caller
 * sees a suspension in the marker it knows.
 */
package unnamed;

/**
 * The launched effect of the in-book search (ThemeJson.SearchResults) keyed on the results, the
 * searching flag and the reading position: once a search has finished and the list has not yet
 * scrolled for it, the list scrolls to the first result at or after the reading position (the
 * chapter, then the offset in it; the first result when none is after it) and scrolled is set.
 * Inferred from the call site and its comments.
 */
public final class ScrollToResultEffect extends SuspendBlock implements Action2 {
    /**
     * Read as SortEntry items, where id is the chapter and order the offset in it. The first match
     * in list order wins, so the pick is the nearest result only when the list is sorted by
     * chapter, then offset.
     */
    public final java.util.List searchResults;
    public final int currentOffset;
    public final ListScrollState listState;
    public final MutableState2 scrolled;
    public final MutableState2 searching;
    public final int currentChapter;

    public ScrollToResultEffect(java.util.List searchResults, int currentOffset, ListScrollState listState, MutableState2 scrolled, MutableState2 searching, int currentChapter, Continuation continuation) {
        super(2, continuation);
        this.searchResults = searchResults;
        this.currentOffset = currentOffset;
        this.listState = listState;
        this.scrolled = scrolled;
        this.searching = searching;
        this.currentChapter = currentChapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored here; only the captured fields and the new continuation go
        // into the copy.
        return new ScrollToResultEffect(searchResults, currentOffset, listState, scrolled, searching, currentChapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((ScrollToResultEffect) copy).invokeSuspend(Unit.INSTANCE);
        // A wrapped completion, or one that is not the program's Continuation, belongs to a
        // kotlinx caller, so the program's marker is swapped for Kotlin's before it is returned.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Nothing happens while a search is still running, once this search has already scrolled,
        // or with no results. scrolled stays untouched in those cases, so a later run with
        // finished results still scrolls.
        if (Boolean.TRUE.equals(searching.getValue()) || Boolean.TRUE.equals(scrolled.getValue())
                || searchResults == null || searchResults.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Stays 0 when no result lies at or after the position, so the list goes back to the first
        // result. Example: chapter 3, offset 120 and results (2,50), (3,100), (3,130), (5,0) give
        // index 2, while chapter 6 matches nothing and gives 0.
        int target = 0;
        for (int i = 0; i < searchResults.size(); i++) {
            SortEntry entry = (SortEntry) searchResults.get(i);
            // A result without a chapter id is treated as chapter 0.
            int chapter = entry.id != null ? entry.id : 0;
            if (chapter > currentChapter || chapter == currentChapter && entry.order >= currentOffset) {
                target = i;
                break;
            }
        }
        // Latched before the scroll starts. Without a step counter here, any later entry into
        // invokeSuspend, or a relaunch, ends at the scrolled check instead of scrolling again.
        scrolled.setValue(Boolean.TRUE);
        // Scrolls to the item with no pixel offset into it; a Kotlin suspension comes back as the
        // program's marker.
        return suspended(listState.scrollToItem(target, 0, this));
    }
}
