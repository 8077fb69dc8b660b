package unnamed;

/**
 * A waiter stored in a channel cell while the buffer is being expanded; it wraps the waiter
 * itself.
 */
public final class zv5 {
    public final yv5 waiter;

    public zv5(yv5 waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
