/*
 * An immutable wrapper whose distinct type is what sets a waiter stored during expansion apart
 * from a bare ChannelWaiter in a cell.
 */
package unnamed;

/**
 * A waiter stored in a channel cell while the buffer is being expanded; it wraps the waiter
 * itself.
 */
public final class ExpandingBufferWaiter {
    public final ChannelWaiter waiter;

    public ExpandingBufferWaiter(ChannelWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        // Debug text only, with the wrapped waiter's own toString embedded.
        return "WaiterEB(" + waiter + ")";
    }
}
