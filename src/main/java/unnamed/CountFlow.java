/*
 * Publishes counts through the buffer's tryEmit and reads the current count back from its replay
 * cache, so getValue, emit and increment all share the buffer's state.
 */
package unnamed;

import java.util.List;

/**
 * The subscription count of a slot pool as a flow (kotlinx's SubscriptionCountStateFlow, a shared
 * flow with replay 1 that drops the oldest value): emit publishes a count, increment publishes the
 * last count plus delta. The values go through an EventBuffer (it holds the shared flow).
 */
public final class CountFlow {
    public final EventBuffer buffer;

    public CountFlow(int replay, int capacity, BufferOverflow overflow) {
        this.buffer = new EventBuffer(replay, capacity, overflow);
    }

    public boolean emit(int count) {
        return this.buffer.tryEmit(count);
    }

    public boolean increment(int delta) {
        // The lock makes the read and the publish one step between increment calls; for example, a
        // last count of 3 with delta -1 publishes 2.
        synchronized (this) {
            return this.buffer.tryEmit(getValue() + delta);
        }
    }

    /** The last count published, 0 before any. */
    public int getValue() {
        List<Object> replayed = this.buffer.getReplayCache();
        // Takes the newest replayed value; an empty cache gives 0.
        return replayed.isEmpty() ? 0 : (Integer) replayed.get(replayed.size() - 1);
    }
}
