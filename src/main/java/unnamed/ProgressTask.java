/*
 * Runs a pointer-input detection as a suspend lambda written out as a state machine. invoke makes
 * a fresh copy through create and calls invokeSuspend, whose label records whether the detection
 * has started. On the first step it hands the scope, and itself as continuation, to a
 * PointerHandler built from the callback and variant. If that suspends, the task returns the
 * suspension marker and is later resumed at label 1.
 */
package unnamed;

/**
 * The suspend lambda a reader screen launches in a pointer-input scope (variant 0): it runs the
 * drag-gesture detection of that scope with the observer (a TaskCallback, told of start, drag,
 * stop and cancel) until the gesture handling ends, through PointerHandler, which is that
 * detection as a pointer-input handler.
 */
public final class ProgressTask extends BaseSuspendTask implements Function2 {
    public final int variant;
    public final ScopedHandle handle;
    public final TaskCallback callback;
    private int label;

    public ProgressTask(ScopedHandle handle, TaskCallback callback, Continuation continuation, int variant) {
        // Arity 2: the receiver and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own instance, since label belongs to one run.
        return new ProgressTask(this.handle, this.callback, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kotlinx may hand its own continuation; it is wrapped under the program's name.
        Continuation continuation = obj2 instanceof Continuation ? (Continuation) obj2
                : new Effects.Cont((kotlin.coroutines.Continuation) obj2);
        return ((ProgressTask) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                // A failed result is rethrown here instead of starting the handler.
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                Object done = new PointerHandler(this.callback, this.variant).invoke(this.handle, this);
                // Returning the marker unwinds to the caller; this task is resumed later with
                // label 1.
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Resumed after the detection suspended: it has ended.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Only labels 0 and 1 are ever set, so reaching here means the task was resumed
                // before invoke started it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
