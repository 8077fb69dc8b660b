/*
 * A coroutine lambda that calls its action once and finishes. invoke makes a fresh copy bound to
 * the given continuation through create, then runs invokeSuspend on that copy, which checks the
 * incoming result for failure before calling the action.
 */
package unnamed;

/**
 * Coroutine body that runs a captured action (launched in a screen's scope); the variant is kept
 * for each new instance. It never suspends.
 */
public final class CallbackTask extends CoroutineLambda implements Function2 {
    public final Action action;
    public final int variant;

    public CallbackTask(Action action, Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.action = action;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackTask(action, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallbackTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
