/*
 * Runs a pager's animated scroll to one page as a restartable suspend block. invoke wraps the
 * caller's continuation, create makes a fresh copy bound to it, and start runs that copy's
 * invokeSuspend at once. The first pass sets label and hands the block itself to
 * animateScrollToPage as the continuation, so the pager's later resume re-enters invokeSuspend and
 * finds label set. Suspension markers are translated both ways, because the pager may answer with
 * the Kotlin marker and a kotlinx caller expects that same marker back.
 */
package unnamed;

/**
 * The job that SwitchLambda 21 launches when a page is chosen (variant 0): the pager animates to
 * that page. Inferred from the call site.
 */
public final class ScrollAnimationJob extends SuspendBlock implements Action2 {
    public final ColorScheme2 pagerState;
    public final int page;
    public final int variant;
    /** 1 once the animation was started (a resume then ends the job). */
    public int label;

    public ScrollAnimationJob(ColorScheme2 pagerState, int page, Continuation continuation, int variant) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.page = page;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the pager, page and variant but not label, so every launch starts at
        // label 0.
        return new ScrollAnimationJob(pagerState, page, continuation, this.variant);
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
        Object outcome = ((ScrollAnimationJob) copy).invokeSuspend(Unit.INSTANCE);
        // A completion that came in as a kotlinx continuation (wrapped above, or not of the
        // program's type) gets the Kotlin marker back; the program's own callers keep
        // CoroutineSingletons' marker.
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
        switch (variant) {
            case 0:
                // Resumed once the animation ended (or a drag stopped it): done.
                if (this.label != 0) {
                    return Unit.INSTANCE;
                }
                // Label is set before the call so that any later resume of this continuation takes
                // the finished branch; if the pager returns without suspending, its result becomes
                // the job's result.
                this.label = 1;
                return suspended(pagerState.animateScrollToPage(page, this));
            default:
                // Only variant 0 has a body, so any other variant throws on its first run.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
