/*
 * Runs a 300 ms ease-out of a scale value inside a coroutine. Each loop pass reads the uptime
 * clock and writes the eased value to a volatile field, so readers on other threads see it. It
 * then suspends for a frame, until the end is reached.
 */
package unnamed;

/**
 * The coroutine a scale change launches (DispatchLambda5 kind 2): it eases the scale from oldScale
 * to newScale over DURATION_MILLIS, a frame (16 ms) at a time, keeping the current value in scale
 * (newScale once done). The holder is the scope it runs in.
 */
public final class ScaleAnimationBlock extends SuspendBlock implements Action2 {
    public static final long DURATION_MILLIS = 300L;

    public final CoroutineScopeHolder holder;
    public final float oldScale;
    public final float newScale;
    public volatile float scale;
    /**
     * Long.MIN_VALUE means not started. The first pass records the clock, so timing begins at the
     * first frame, not at construction, and it survives resumption because it lives in a field.
     */
    private long startedAt = Long.MIN_VALUE;

    public ScaleAnimationBlock(CoroutineScopeHolder holder, float oldScale, float newScale, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.oldScale = oldScale;
        this.newScale = newScale;
        this.scale = oldScale;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScaleAnimationBlock(holder, oldScale, newScale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs a fresh copy rather than this instance, so each invocation starts its own timing
        // from oldScale.
        Continuation copy = create(scope, VisibilityEffect.wrap(completion));
        Object outcome = ((ScaleAnimationBlock) copy).invokeSuspend(Unit.INSTANCE);
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        while (true) {
            long now = android.os.SystemClock.uptimeMillis();
            if (startedAt == Long.MIN_VALUE) {
                startedAt = now;
            }
            // Example: 150 ms in, fraction is 0.5 and eased is 0.75, so going from 1 to 2 the
            // scale is 1.75.
            float fraction = Math.min(1.0F, (now - startedAt) / (float) DURATION_MILLIS);
            // Ease out: fast at first, slowing towards the new scale.
            float eased = 1.0F - (1.0F - fraction) * (1.0F - fraction);
            scale = oldScale + (newScale - oldScale) * eased;
            if (fraction >= 1.0F) {
                scale = newScale;
                return Unit.INSTANCE;
            }
            // Resuming after the delay re-enters invokeSuspend, which loops again with startedAt
            // kept.
            Object delayed = kotlinx.coroutines.DelayKt.delay(16L, this);
            if (delayed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
