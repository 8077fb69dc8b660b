/*
 * Coroutine-style job object: invoke builds a fresh copy through create and runs it at once,
 * translating the suspension marker between the program's CoroutineSingletons and kotlin's
 * intrinsics. Only variant 5 has a body, and the variant is carried into every copy.
 */
package unnamed;

/**
 * The scoped job of SliderState.drag (variant 5): the slider is marked as dragged (dragging and its
 * observable draggingState) for the drag at the given priority, and unmarked when it ends.
 * Inferred from the call site (Compose's slider drag sets isDragging around its drag).
 */
public final class SetSelectionJob extends SuspendBlock implements Action2 {
    public final SliderState slider;
    public final InputMode priority;
    public final int variant;

    public SetSelectionJob(SliderState slider, InputMode priority, Continuation continuation, int variant) {
        super(2, continuation);
        this.slider = slider;
        this.priority = priority;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy keeps slider, priority and variant and takes the
        // new continuation.
        return new SetSelectionJob(slider, priority, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a new copy, so this instance itself is never resumed.
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((SetSelectionJob) copy).invokeSuspend(Unit.INSTANCE);
        // Foreign means kotlin's own continuation was handed in, either directly or wrapped in
        // Effects.Cont.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        // Only the suspension marker is translated; any other outcome passes through unchanged.
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        // The reverse of start's translation: kotlin's marker becomes the program's, and every
        // other value passes through.
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (variant) {
            case 5:
                slider.dragging = true;
                slider.draggingState.setValue(Boolean.TRUE);
                // The drag deltas themselves reach the slider through dispatchDelta.
                slider.dragging = false;
                slider.draggingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Every variant other than 5 has no body and fails here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
