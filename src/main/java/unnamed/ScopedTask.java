/*
 * A coroutine lambda of arity two whose body calls target.run with itself as the continuation.
 * invoke makes a fresh copy bound to the given continuation through create and starts it with
 * Unit. create keeps target and variant, so every copy behaves the same.
 */
package unnamed;

/**
 * Coroutine body that runs a TaskTarget in the scope it was launched in (variant 0); its result
 * (or suspension) is the coroutine's.
 */
public final class ScopedTask extends CoroutineLambda implements Function2 {
    public final TaskTarget target;
    public final int variant;

    public ScopedTask(TaskTarget target, Continuation continuation, int variant) {
        super(2, continuation);
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopedTask(target, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each run's continuation state separate; the scope argument
        // is not used by create.
        return ((ScopedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here before the target runs.
        WindowInsetsHelper.throwOnFailure(result);
        return target.run(this);
    }
}
