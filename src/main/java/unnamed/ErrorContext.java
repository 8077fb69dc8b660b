package unnamed;

/**
 * All four KeyedCoroutineContext calls are forwarded to the delegate. The error is only stored, and none of these
 * methods read it.
 */
public final class ErrorContext implements KeyedCoroutineContext {
    public final KeyedCoroutineContext delegate;
    public final Throwable error;

    public ErrorContext(KeyedCoroutineContext delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final KeyedCoroutineContext C(KeyedCoroutineContext context) {
        return this.delegate.C(context);
    }

    @Override
    public final CoroutineContextItem E(ContextElementKey key) {
        return this.delegate.E(key);
    }

    @Override
    public final Object n(AnyFunction2 operation, Object initial) {
        return this.delegate.n(operation, initial);
    }

    @Override
    public final KeyedCoroutineContext p(ContextElementKey key) {
        return this.delegate.p(key);
    }
}
