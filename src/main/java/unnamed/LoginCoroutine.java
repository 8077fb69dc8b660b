/*
 * A coroutine that walks OFFSETS in order, writing each value to the Animatable's value and target
 * state and pausing 40 ms between writes. step is a field, so a resume after a delay continues
 * with the next offset instead of starting over.
 */
package unnamed;

/**
 * Coroutine body that shakes the terms-agreement row when login is tapped before the terms are
 * accepted (variant 0): the row's horizontal offset (an Animatable, ProviderConfig) snaps through
 * a short left-right sequence, 40 ms per step, and ends at rest.
 */
public final class LoginCoroutine extends CoroutineLambda implements Function2 {
    /**
     * Seven offsets that alternate in sign and shrink, ending at 0. That makes six pauses, about
     * 240 ms in all.
     */
    private static final float[] OFFSETS = {-12f, 12f, -9f, 9f, -5f, 5f, 0f};

    public final ProviderConfig offset;
    public final int variant;
    private int step;

    public LoginCoroutine(ProviderConfig offset, Continuation continuation, int variant) {
        super(2, continuation);
        this.offset = offset;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for each start, so step begins at 0 every time.
        return new LoginCoroutine(offset, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        while (step < OFFSETS.length) {
            float value = OFFSETS[step++];
            // beforeUpdate runs before each write, then the same resolved value goes to both the
            // current value and the target.
            ProviderConfig.beforeUpdate(offset);
            Object resolved = ProviderConfig.resolveValue(offset, value);
            offset.stateHolder.valueState.setValue(resolved);
            offset.targetValue.setValue(resolved);
            // There is no pause after the final 0, so the coroutine ends as soon as the row is at
            // rest.
            if (step < OFFSETS.length) {
                Object delayed = kotlinx.coroutines.DelayKt.delay(40L, this);
                if (delayed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
