/*
 * Suspending task that waits for a screen to be ready before it runs an action. invoke makes a
 * fresh copy through create and starts it; invokeSuspend polls screenReady every 16 ms until it is
 * true or the timeout passes, then runs the controller and updates the shared states in a fixed
 * order.
 */
package unnamed;

/**
 * The deferred action of LaunchAction variant 0, run when the screen was not ready yet: it marks
 * the action pending, waits (a frame, 16 ms, at a time) until the screen reports ready in
 * screenReady or the settings' timeout has passed, then runs the controller with its settings,
 * records that it ran (ranState), clears the pending mark and the error (errorState) and calls
 * onComplete. Inferred from the call site, ActionController and ActionSettings.
 */
public final class DeferredActionTask extends SuspendBlock implements Action2 {
    public final TypedMutableState screenReady;
    public final TypedMutableState errorState;
    public final ActionController controller;
    public final ActionSettings settings;
    public final NoArgAction onComplete;
    public final TypedMutableState pendingState;
    public final TypedMutableState ranState;
    /**
     * Long.MIN_VALUE marks that the wait has not started, so a later entry of invokeSuspend keeps
     * the first start time and sets pendingState only once.
     */
    private long startedAt = Long.MIN_VALUE;

    public DeferredActionTask(TypedMutableState screenReady, TypedMutableState errorState, ActionController controller, ActionSettings settings,
            NoArgAction onComplete, TypedMutableState pendingState, TypedMutableState ranState, Continuation continuation) {
        super(2, continuation);
        this.screenReady = screenReady;
        this.errorState = errorState;
        this.controller = controller;
        this.settings = settings;
        this.onComplete = onComplete;
        this.pendingState = pendingState;
        this.ranState = ranState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeferredActionTask(screenReady, errorState, controller, settings, onComplete, pendingState, ranState,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs on a fresh copy, so the startedAt of this instance is never touched.
        Continuation copy = create(scope, VisibilityEffect.wrap(completion));
        Object outcome = ((DeferredActionTask) copy).invokeSuspend(Unit.INSTANCE);
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        // When the completion is an Effects.Cont or not a Continuation and the body suspended,
        // kotlin's suspension marker is returned in place of the local one.
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any state changes.
        ResultUtils.throwOnFailure(result);
        long now = android.os.SystemClock.uptimeMillis();
        if (startedAt == Long.MIN_VALUE) {
            startedAt = now;
            pendingState.setValue(Boolean.TRUE);
        }
        // Only Boolean.TRUE counts as ready, so null keeps waiting; reaching the timeout still
        // runs the action, so with timeoutMillis 500 and a screen never ready it runs after about
        // 32 polls, and a timeout of 0 or less runs it at once.
        while (!Boolean.TRUE.equals(screenReady.getValue()) && now - startedAt < settings.timeoutMillis) {
            Object delayed = kotlinx.coroutines.DelayKt.delay(16L, this);
            if (delayed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            now = android.os.SystemClock.uptimeMillis();
        }
        // controller.run comes first, so if it throws, ranState, pendingState and errorState stay
        // as they were and onComplete is not called.
        controller.run(settings);
        ranState.setValue(Boolean.TRUE);
        pendingState.setValue(Boolean.FALSE);
        errorState.setValue(null);
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
