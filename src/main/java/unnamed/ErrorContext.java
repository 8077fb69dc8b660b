package unnamed;

/**
 * All four mj0 calls are forwarded to the delegate. The error is only stored, and none of these
 * methods read it.
 */
public final class ErrorContext implements mj0 {
    public final mj0 delegate;
    public final Throwable error;

    public ErrorContext(mj0 delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final mj0 C(mj0 context) {
        return this.delegate.C(context);
    }

    @Override
    public final kj0 E(lj0 key) {
        return this.delegate.E(key);
    }

    @Override
    public final Object n(yd1 operation, Object initial) {
        return this.delegate.n(operation, initial);
    }

    @Override
    public final mj0 p(lj0 key) {
        return this.delegate.p(key);
    }
}
