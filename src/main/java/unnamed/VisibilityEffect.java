/*
 * Runs a per-frame loop as a suspend block. invoke copies the block with the caller's
 * continuation, start runs the copy, and invokeSuspend advances every queued RangeAnimationState
 * from one shared start time kept on the ObservedVisibilityState. The state's lastTimestamp is the
 * only progress kept between frames, so a resume that re-enters invokeSuspend from the top just
 * continues. Suspend markers are translated between the program's CoroutineSingletons and the
 * Kotlin library's marker at each boundary.
 */
package unnamed;

/**
 * The frame loop of an ObservedVisibilityState (variant 10), launched while the state is visible
 * or loading (an infinite-transition style runner): on each frame (16 ms) every queued range
 * animation is set to the fraction of its pass played since the loop started (a pass lasts
 * PASS_MILLIS); the loop ends, and the state turns invisible, when no animation is still running.
 * holder is the optional override of the frame time (a Long). Inferred from the call site and the
 * state's fields.
 */
public final class VisibilityEffect extends SuspendBlock implements Action2 {
    public final MutableValue holder;
    public final ObservedVisibilityState state;
    public final int variant;
    /** How long one pass of a queued animation lasts. */
    public static final long PASS_MILLIS = 300L;

    public VisibilityEffect(MutableValue holder, ObservedVisibilityState state, Continuation continuation, int variant) {
        super(2, continuation);
        this.holder = holder;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VisibilityEffect(holder, state, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The copy gets the wrapped completion, but start still receives the raw one so it can
        // tell which marker the caller expects.
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((VisibilityEffect) copy).invokeSuspend(Unit.INSTANCE);
        // A caller counts as foreign when it is a wrapped Kotlin continuation or not the program's
        // type at all; only such callers get the program's suspend marker swapped for Kotlin's.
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
        // A failed result is rethrown before any frame work is done.
        ResultUtils.throwOnFailure(result);
        // Only variant 10 has a body; any other variant throws before touching the state.
        if (variant != 10) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            Object override = holder.getValue();
            long now = override instanceof Long ? (Long) override : android.os.SystemClock.uptimeMillis();
            // Long.MIN_VALUE means no pass is in progress, so the first frame records the start
            // time, and every animation in the queue measures from it.
            if (state.lastTimestamp == Long.MIN_VALUE) {
                state.lastTimestamp = now;
            }
            // Example: 150 ms after the start gives 0.5, while 450 ms gives 1.0 because the
            // fraction is capped.
            float fraction = Math.min(1.0F, (now - state.lastTimestamp) / (float) PASS_MILLIS);
            boolean running = false;
            ItemQueue queue = state.queue;
            for (int i = 0; i < queue.size; i++) {
                Object item = queue.content[i];
                if (item instanceof RangeAnimationState) {
                    RangeAnimationState animation = (RangeAnimationState) item;
                    animation.setPlayTime(fraction);
                    // One unfinished animation keeps the loop going, and an empty queue ends it on
                    // the first frame.
                    running |= !animation.completed;
                }
            }
            state.isLoading.setValue(Boolean.FALSE);
            state.isVisible.setValue(running);
            if (!running) {
                // Resetting the marker lets the next launch start a fresh pass at fraction 0.
                state.lastTimestamp = Long.MIN_VALUE;
                return Unit.INSTANCE;
            }
            // If delay returns without suspending, the while loop runs the next frame at once;
            // otherwise the resume calls invokeSuspend again.
            Object delayed = kotlinx.coroutines.DelayKt.delay(16L, this);
            if (delayed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
