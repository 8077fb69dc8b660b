/*
 * Forwards every dispatch decision and every dispatch to a wrapped kotlinx dispatcher, adding no
 * behaviour of its own. DEFAULT and IO are each built once, when the class loads.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher: it runs blocks through the kotlinx dispatcher it
 * wraps. DEFAULT is the default (CPU) dispatcher, IO the one for blocking I/O.
 */
public class DispatcherWrapper extends CoroutineDispatcher {
    public static final DispatcherWrapper DEFAULT = new DispatcherWrapper(kotlinx.coroutines.Dispatchers.getDefault());
    public static final DispatcherWrapper IO = new DispatcherWrapper(kotlinx.coroutines.Dispatchers.getIO());
    private final CoroutineDispatcher delegate;

    public DispatcherWrapper(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // The wrapped dispatcher alone decides whether a block must be dispatched, so wrapping
        // never changes when code runs inline.
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        // Logs and debug output show the wrapped dispatcher's own name.
        return delegate.toString();
    }
}
