package unnamed;

/** A collector suspended on a RangeTracker slot until a value at its position is emitted (null while it runs). */
public interface SuspendedWaiter extends PendingContinuation {
}
