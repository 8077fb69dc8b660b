/*
 * Runs a one-shot coroutine body as a small state machine. invoke wraps the caller's continuation
 * and starts a fresh copy. invokeSuspend then moves from label 0, which publishes the value and
 * suspends until cancelled, to label 1, which resumes and cleans up. The holder's state is the
 * only shared data, and whatever ends the wait, it is set back to null.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * R8-merged suspend lambda over a state holder, chosen by variant. 4: the body that
 * ShelfStateHolder.collect runs under its mutation lock: it publishes the collected record in the
 * holder's state (so ShelfContent draws it) and keeps it there until the collecting coroutine is
 * cancelled, then clears the state again, however the wait ends.
 */
public final class StateUpdate extends SuspendBlock implements Function1 {
    public final Object holder;
    public final Object value;
    public final int variant;
    public int label;

    public StateUpdate(Object holder, Object value, Continuation continuation, int variant) {
        super(1, continuation);
        this.holder = holder;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StateUpdate(holder, value, continuation, variant);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The mutation lock passes its own (kotlin) continuation; it is wrapped as the program's.
        Continuation completion = continuation instanceof Continuation ? (Continuation) continuation
                : new Effects.Cont((kotlin.coroutines.Continuation) continuation);
        // Runs a fresh copy made by create, never this instance, so each invocation starts at
        // label 0 and one StateUpdate can be invoked many times.
        return ((StateUpdate) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 4: {
                ShelfStateHolder shelf = (ShelfStateHolder) holder;
                if (label == 0) {
                    // A failed start result is rethrown before anything is published.
                    ResultChecks.throwOnFailure(result);
                    shelf.state.setValue(value);
                    label = 1;
                    try {
                        // If awaitCancellation throws at once, for example because the coroutine
                        // is already cancelled, the catch below clears the state before
                        // rethrowing.
                        if (DelayKt.awaitCancellation(this) == SuspendState.COROUTINE_SUSPENDED) {
                            return SuspendState.COROUTINE_SUSPENDED;
                        }
                    } catch (Throwable e) {
                        shelf.state.setValue(null);
                        throw e;
                    }
                } else if (label != 1) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // The wait only ends by cancellation; the record is withdrawn either way.
                try {
                    // On resume the result holds the cancellation. It is rethrown here, and the
                    // finally clears the state on the way out.
                    ResultChecks.throwOnFailure(result);
                } finally {
                    shelf.state.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StateUpdate variant " + variant);
        }
    }
}
