/*
 * Runs a single check with no suspension: it reads the position state once and, when a page is
 * present and its x is 0, passes the layer to onPageFullyVisible. The static helpers bridge
 * between the program's continuation and suspend-marker types and kotlinx's, so invoke can be
 * driven from either side. wrap adapts an incoming continuation, start runs a fresh copy and
 * translates the suspended marker for a kotlinx caller, and suspended converts Kotlin's marker
 * back.
 */
package unnamed;

/**
 * The launched effect of a tracked page (PagedReaderKt.TrackedPage), keyed on the page and its
 * position: once the page rests at the left edge of its window (x 0), it is fully in view and
 * onPageFullyVisible receives the page's render layer. Inferred from the call site.
 */
public final class PageVisibilityEffect extends SuspendBlock implements Action2, Callback2 {
    public final RenderScope layer;
    public final ReaderPageContent currentPage;
    public final ReaderPageSnapshotKey pageKey;
    public final Callback1 onPageFullyVisible;
    /**
     * Read only when the effect runs, not observed, so later position changes do not trigger the
     * callback unless the effect is relaunched.
     */
    public final ObservableState position;

    public PageVisibilityEffect(RenderScope layer, ReaderPageContent currentPage, ReaderPageSnapshotKey pageKey, Callback1 onPageFullyVisible, ObservableState position, Continuation continuation) {
        super(2, continuation);
        this.layer = layer;
        this.currentPage = currentPage;
        this.pageKey = pageKey;
        this.onPageFullyVisible = onPageFullyVisible;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageVisibilityEffect(layer, currentPage, pageKey, onPageFullyVisible, position, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        // Anything that is not the program's Continuation is cast to a Kotlin continuation; any
        // other type would fail that cast.
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((PageVisibilityEffect) copy).invokeSuspend(Unit.INSTANCE);
        // A caller counts as foreign when its completion is a wrapped or raw kotlinx continuation;
        // only then is the program's marker swapped for Kotlin's. Because invokeSuspend here
        // always returns Unit or throws, the outcome never is a marker.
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
        PackedPosition placed = (PackedPosition) position.getValue();
        // x is compared exactly with 0, so a page resting even slightly off the edge does not
        // count. A null page or null position skips the callback.
        if (currentPage != null && placed != null && placed.getX() == 0) {
            onPageFullyVisible.invoke(layer);
        }
        return Unit.INSTANCE;
    }
}
