package unnamed;

/**
 * A snapshot of a media renderer's decoder counters, handed to player event runnables with the
 * event (DelayedEventRunnable does not keep it).
 */
public final class CounterSnapshot {
}
