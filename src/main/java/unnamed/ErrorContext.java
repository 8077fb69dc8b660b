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
    public final KeyedCoroutineContext plus(KeyedCoroutineContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public final CoroutineContextItem get(ContextElementKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(AnyFunction2 operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final KeyedCoroutineContext minusKey(ContextElementKey key) {
        return this.delegate.minusKey(key);
    }
}
