/*
 * A suspend block with one real body. invoke builds a fresh copy bound to the caller's completion
 * and runs it at once, and that copy drains the page turner's queued steps without suspending.
 * wrap, start and suspended translate continuations and suspend markers between the program and
 * kotlinx, so either side can launch the block.
 */
package unnamed;

/**
 * The launched effect of the page-flip toolbar content (ToolbarContent), variant 11, keyed on the
 * page turner and its snap setting: once the layout has been pushed into the turner, the touch
 * steps queued meanwhile run (PageTurner.drainQueue). Inferred from the call site.
 */
public final class CoroutineBlock extends SuspendBlock implements Action2 {
    /**
     * The turner whose queue the body drains; variant picks the body, and only 11 has one.
     */
    public final PageTurner state;
    public final int variant;

    public CoroutineBlock(PageTurner state, Continuation continuation, int variant) {
        super(2, continuation);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; a copy keeps only state, variant and the new
        // continuation.
        return new CoroutineBlock(state, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        // Anything that is not a program continuation must be a Kotlin continuation, or the cast
        // throws.
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        // The copy runs at once on the caller's thread, with Unit as its first resumption value.
        Object outcome = ((CoroutineBlock) copy).invokeSuspend(Unit.INSTANCE);
        // A completion that wrap wrapped, or any non-program object, counts as foreign and
        // receives Kotlin's marker; a program continuation keeps the program's marker.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        // Maps Kotlin's marker to the program's so that program callers' == checks still see the
        // suspension; any other result passes through unchanged.
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Variant 11 is the only body; any other value throws the resume-before-invoke error.
        switch (variant) {
            case 11:
                state.drainQueue();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
