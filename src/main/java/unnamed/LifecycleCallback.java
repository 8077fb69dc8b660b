/*
 * Each instance builds its own DispatchLambda4 from the six constructor arguments. invoke forwards
 * to it and returns its result unchanged, so the same lambda serves under both interfaces this
 * class implements.
 */
package unnamed;

/**
 * Another name for DispatchLambda4's (first..fifth, kind) lambdas; kind 6 is the reader's
 * disposable effect that registers a session listener (saving the reading session as the
 * lifecycle moves) on the owner's lifecycle and returns its removal. DispatchLambda4 is final, so
 * this holds one and passes each call on.
 */
public final class LifecycleCallback implements ValueCallback3, SingleArgFunction {
    public final DispatchLambda4 target;

    public LifecycleCallback(Object owner, Object sessionTracker, Object database, Object book, Object options, int kind) {
        this.target = new DispatchLambda4(owner, sessionTracker, database, book, options, kind);
    }

    @Override
    public Object invoke(Object scope) {
        return target.invoke(scope);
    }
}
