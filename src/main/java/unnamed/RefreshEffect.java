/*
 * Runs the statistics screen's refresh step as a coroutine body that finishes without suspending.
 * invoke makes a fresh copy through create, then start runs its invokeSuspend and translates the
 * program's suspend marker for a kotlinx caller. wrap and suspended convert continuations and
 * markers between the two coroutine types. refreshState remembers the last key handled, so only a
 * new key clears the offsets, calls onRefresh and scrolls, while loadedState is set on every run
 * with premium.
 */
package unnamed;

/**
 * The launched effect of the reading statistics screen (ReadingStatsKt.ReadingStatsScreen), keyed
 * on refreshKey: a key that differs from the one the screen last handled starts a refresh (the
 * section offsets are cleared, onRefresh hears the range and the first section is brought into
 * view). With premium the screen then counts as loaded (loadedState lifts the overlay that covers
 * it until then); without it the dashboard is the demo data and the 演示数据 overlay stays, as on a
 * book's 阅读统计 page (BookUiKt.showLibraryScreen). Inferred from the call site and the comments there.
 */
public final class RefreshEffect extends SuspendBlock implements Action2 {
    public final int refreshKey;
    public final boolean premium;
    public final ListStateHolder listState;
    public final SectionRequester firstRequester;
    public final StatsRange range;
    public final SectionRequester secondRequester;
    public final Callback1 onRefresh;
    public final android.content.Context context;
    public final MutableValue refreshState;
    public final MutableValue loadedState;
    public final MutableValue firstOffset;
    public final MutableValue secondOffset;

    public RefreshEffect(int refreshKey, boolean premium, ListStateHolder listState, SectionRequester firstRequester, StatsRange range, SectionRequester secondRequester, Callback1 onRefresh, android.content.Context context, MutableValue refreshState, MutableValue loadedState, MutableValue firstOffset, MutableValue secondOffset, Continuation continuation) {
        super(2, continuation);
        this.refreshKey = refreshKey;
        this.premium = premium;
        this.listState = listState;
        this.firstRequester = firstRequester;
        this.range = range;
        this.secondRequester = secondRequester;
        this.onRefresh = onRefresh;
        this.context = context;
        this.refreshState = refreshState;
        this.loadedState = loadedState;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshEffect(refreshKey, premium, listState, firstRequester, range, secondRequester, onRefresh, context, refreshState, loadedState, firstOffset, secondOffset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        // A program Continuation passes through as it is. Anything else is taken to be a
        // kotlin.coroutines.Continuation and wrapped, so any other object fails with
        // ClassCastException.
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((RefreshEffect) copy).invokeSuspend(Unit.INSTANCE);
        // A caller counts as foreign when it passed a wrapped or a plain Kotlin continuation. Only
        // then is the program's marker swapped for Kotlin's; a finished result always passes
        // through unchanged.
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
        // A failure result is rethrown before any state changes.
        ResultUtils.throwOnFailure(result);
        Object handled = refreshState.getValue();
        // A missing or non-Integer value counts as unhandled. For example, with 3 stored and
        // refreshKey 4 the body runs and stores 4, and a rerun with 4 skips it.
        if (!(handled instanceof Integer) || (Integer) handled != refreshKey) {
            // The key is stored before the callbacks run, so if onRefresh or bringIntoView throws,
            // a rerun with the same key still skips them.
            refreshState.setValue(refreshKey);
            firstOffset.setValue(new OffsetValue(0L));
            secondOffset.setValue(new OffsetValue(0L));
            onRefresh.invoke(range);
            firstRequester.bringIntoView();
        }
        // Set whether or not this run refreshed.
        if (premium) {
            loadedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
