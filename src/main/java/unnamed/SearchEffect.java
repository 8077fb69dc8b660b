package unnamed;

/**
 * The launched effect of the in-book search (ThemeJson.SearchResults), keyed on the trimmed query,
 * the book, the chapter and its title: a blank query clears the results; otherwise the chapters
 * are searched off the main thread (SuspendTask variant 2, the chapter search, with no script
 * conversion) while searching is set, then the results and the executed query are published and
 * the list may scroll to a result again. Inferred from the call site and its comments.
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
    int label;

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
        return new SearchEffect(book, query, currentChapter, hasSearched, scrolled, results, executedQuery, searching, cache, currentChapterTitle, continuation);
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
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            if (StringUtils.isBlank(query)) {
                results.setValue(java.util.Collections.emptyList());
                executedQuery.setValue("");
                searching.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            searching.setValue(Boolean.TRUE);
            hasSearched.setValue(Boolean.TRUE);
            scrolled.setValue(Boolean.FALSE);
            label = 1;
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> search =
                    (scope, continuation) -> new SuspendTask(book, book.chapters, cache, query, "", (TaskContinuation) null, 2)
                            .invokeSuspend(Unit.INSTANCE);
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), search, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        results.setValue(result);
        executedQuery.setValue(query);
        searching.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
