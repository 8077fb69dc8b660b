/*
 * Registers the handler in the holder's reference when the handle is built, and removes it on
 * dispose only if it is still the current one.
 */
package unnamed;

/**
 * The result of an effect (SnapshotAction kind 0), disposed when the effect leaves the
 * composition; variant picks the body. Variant 0: while the effect lives, handler is the one
 * registered in holder (its reference) for key; made, it registers the handler, and disposed, it
 * removes it again unless another handler took its place meanwhile.
 */
public final class DisposeHandle implements Disposable {
    public final StateHolder holder;
    public final Object key;
    public final Object handler;
    public final int variant;

    public DisposeHandle(StateHolder holder, Object key, Object handler, int variant) {
        this.holder = holder;
        this.key = key;
        this.handler = handler;
        this.variant = variant;
        // Done in the constructor, so creating the handle is the registration itself; a later
        // handle on the same holder overwrites it.
        holder.reference.set(handler);
    }

    @Override
    public final void dispose() {
        switch (variant) {
            default:
                // compareAndSet keeps a newer handler: if another handle has set its own since,
                // this dispose changes nothing.
                holder.reference.compareAndSet(handler, null);
                return;
        }
    }
}
