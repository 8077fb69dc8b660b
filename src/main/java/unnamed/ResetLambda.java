/*
 * Serves as a coroutine body (invoke with a scope and a continuation) and as a no-argument action
 * (invoke()). The coroutine form zeroes an animatable offset in place without suspending. The
 * no-argument form reads first and second as two MutableStates and clears them.
 */
package unnamed;

/**
 * Two resets under one name. Variant 2 is a coroutine body that puts the reader's pull offset
 * (an animatable) back to 0 once a drag ends; it never suspends. Variant 13 is the notes panel's
 * "reset" menu item: it clears the selected filter and closes the filter menu.
 */
public final class ResetLambda extends CoroutineLambda implements Function2, NoArgAction {
    public final Object first;
    public final Object second;
    public final int variant;

    public ResetLambda(Object first, Object second, int variant) {
        // Only variant 2 passes second to the superclass as its completion continuation; for other
        // variants second is a state, not a continuation.
        super(2, variant == 2 ? (Continuation) second : null);
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the new continuation in second, the slot the constructor hands to the
        // superclass for variant 2.
        return new ResetLambda(first, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a fresh copy bound to the given continuation, so one instance can be
        // invoked repeatedly.
        return ((ResetLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure, before any state is changed.
        WindowInsetsHelper.throwOnFailure(result);
        ProviderConfig offset = (ProviderConfig) first;
        // Runs the animatable's pre-update step before its value is overwritten.
        ProviderConfig.beforeUpdate(offset);
        // 0 is converted to the animatable's own value type first, so both states below receive
        // the same object.
        Object zero = ProviderConfig.resolveValue(offset, 0.0F);
        offset.stateHolder.valueState.setValue(zero);
        // Setting the target as well as the current value makes the offset rest at 0, with nothing
        // left to animate toward.
        offset.targetValue.setValue(zero);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        ((MutableState) first).setValue(null);
        ((MutableState) second).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
