/*
 * A one-step coroutine block that hides a HideableState. invoke makes a fresh copy through create
 * and runs it straight away.
 */
package unnamed;

/**
 * Coroutine body that hides a shown sheet or tooltip (variant 0), launched when the user
 * dismisses it. It never suspends.
 */
public final class HideTaskLambda extends CoroutineLambda implements Function2 {
    public final HideableState hideable;
    public final int variant;

    public HideTaskLambda(HideableState hideable, Continuation continuation, int variant) {
        super(2, continuation);
        this.hideable = hideable;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideTaskLambda(hideable, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The completion is cast straight to Continuation, so callers must pass one.
        return ((HideTaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes to WindowInsetsHelper.throwOnFailure first. hide() is then called
        // without checking isShown().
        WindowInsetsHelper.throwOnFailure(result);
        hideable.hide();
        return Unit.INSTANCE;
    }
}
