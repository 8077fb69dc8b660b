/*
 * Adapts a DisposableHandle to a one-argument callback. Whatever cause it receives, null included,
 * it disposes the handle and returns Unit.
 */
package unnamed;

/**
 * A completion handler that disposes a handle when the job completes (kind 0: the timer of a
 * timeout, so no timer outlives its block).
 */
public final class DisposeHandler implements Function1 {
    public final int kind;
    public final kotlinx.coroutines.DisposableHandle handle;

    public DisposeHandler(int kind, kotlinx.coroutines.DisposableHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
