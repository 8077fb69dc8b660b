/*
 * Shared Cancellable whose start and cancel do nothing; callers use INSTANCE when no real work
 * needs cancelling.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
