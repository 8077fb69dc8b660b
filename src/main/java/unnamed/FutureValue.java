/*
 * Holds a future's completion value, listener chain and waiter stack in volatile fields, so other
 * threads see the latest write.
 */
package unnamed;

/**
 * The state a settable future keeps (value, listener chain, waiter stack), which the atomic
 * helper in ToastUtils compares and sets. A future's value is null until it completes.
 */
public abstract class FutureValue {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    public final boolean isDone() {
        // Any non-null value counts as done, so completing must store something non-null.
        return value != null;
    }
}
