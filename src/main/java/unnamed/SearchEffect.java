/*
 * Runs one search per launch as a two-step state machine. invoke makes a fresh copy with create,
 * which also stores the launch scope, and start runs that copy at once. On its first entry
 * invokeSuspend builds a ChunkedSearchContinuation from the captured states and awaits its run. On
 * any later entry the label is already 1, so it just finishes. wrap, start and suspended translate
 * between the program's and Kotlin's continuation and suspend marker.
 */
package unnamed;

/**
 * The launched effect of the in-book search (ThemeJson.SearchResults), keyed on the trimmed query,
 * the book, the chapter and the script: it runs the first commit's ChunkedSearchContinuation from
 * the current chapter on (hasSearched and scrolled as its loading and error flags, searching as its
 * done flag, the chapters converted to the 简/繁体 script the caller passes in SearchResults'
 * currentChapterTitle slot, where PlayerSetupFunction passes a reader setting), which clears the
 * results for a blank query and otherwise
 * publishes the results chunk by chunk, then the sorted results with the executed query.
 */
public final class SearchEffect extends SuspendBlock implements Action2 {
    public final BookSource book;
    public final String query;
    public final int currentChapter;
    public final MutableState2 hasSearched;
    public final MutableState2 scrolled;
    public final MutableState2 results;
    public final MutableState2 executedQuery;
    public final MutableState2 searching;
    public final TxtChapterCache cache;
    public final String currentChapterTitle;
    /**
     * The step counter: 0 before the search starts and 1 once it has been handed off, so a resume
     * does not start a second search.
     */
    int label;
    /** The scope the effect was launched in (what create is given); the search checks it. */
    kotlinx.coroutines.CoroutineScope scope;

    public SearchEffect(BookSource book, String query, int currentChapter, MutableState2 hasSearched, MutableState2 scrolled, MutableState2 results, MutableState2 executedQuery, MutableState2 searching, TxtChapterCache cache, String currentChapterTitle, Continuation continuation) {
        super(2, continuation);
        this.book = book;
        this.query = query;
        this.currentChapter = currentChapter;
        this.hasSearched = hasSearched;
        this.scrolled = scrolled;
        this.results = results;
        this.executedQuery = executedQuery;
        this.searching = searching;
        this.cache = cache;
        this.currentChapterTitle = currentChapterTitle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchEffect copy = new SearchEffect(book, query, currentChapter, hasSearched, scrolled, results, executedQuery, searching, cache, currentChapterTitle, continuation);
        // The value create receives is taken as the coroutine scope and kept for the search; a
        // value of another type throws ClassCastException here.
        copy.scope = (kotlinx.coroutines.CoroutineScope) value;
        return copy;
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
        // Each launch works on a new copy, so its label always starts at 0.
        Object outcome = ((SearchEffect) copy).invokeSuspend(Unit.INSTANCE);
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
        // A resume that carries a failure rethrows here, before the label is checked, so a failed
        // search ends the effect with its exception.
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The states are cast to TypedMutableState, so the MutableState2 values passed in must
            // really be of that type or the cast throws.
            ChunkedSearchContinuation search = new ChunkedSearchContinuation(book, query, currentChapter, (TypedMutableState) hasSearched,
                    (TypedMutableState) scrolled, (TypedMutableState) results, (TypedMutableState) executedQuery, (TypedMutableState) searching, cache, currentChapterTitle);
            // This block is the search's continuation: if run suspends, the marker is passed up
            // and the resume re-enters with label 1; if it finishes at once, its result is
            // returned directly.
            return suspended(search.run(scope, (kotlin.coroutines.Continuation) this));
        }
        return Unit.INSTANCE;
    }
}
