/*
 * Keeps a bounded, synchronized buffer of emitted values alongside a list of callbacks that every
 * emission reaches directly. tryEmit appends to the buffer under its lock, evicting the oldest
 * value or skipping the append according to the overflow policy, and then delivers the value to
 * each subscriber. subscribe replays getReplayCache to the newcomer alone before registering it,
 * and the Disposable it returns removes that subscriber again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A shared event stream (kotlinx's MutableSharedFlow): each emitted value goes at once to every
 * subscriber and into a buffer that keeps the last replay values for new subscribers. Beyond
 * replay + capacity buffered values the overflow policy decides: DROP_OLDEST drops the oldest,
 * DROP_LATEST drops the new value; SUSPEND (with no one to wait for here) keeps the newest, like
 * DROP_OLDEST. Emitting never suspends, so emit returns Unit.
 */
public final class EventBuffer {
    public final int replay;
    public final int capacity;
    public final BufferOverflow overflow;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    /**
     * Copy-on-write, so delivery can iterate while subscribe or a Disposable changes the list,
     * without taking the buffer lock.
     */
    private final List<Callback1> subscribers = new CopyOnWriteArrayList<>();

    public EventBuffer(int replay, int capacity, BufferOverflow overflow) {
        this.replay = replay;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /**
     * The continuation is never used; by the time this returns, the value has already been
     * delivered.
     */
    public Object emit(Object value, Continuation continuation) {
        tryEmit(value);
        return Unit.INSTANCE;
    }

    /** Always true: a full buffer drops a value by the overflow policy instead of refusing. */
    public boolean tryEmit(Object value) {
        synchronized (buffer) {
            // The max keeps a negative capacity from shrinking the limit below replay; for
            // example, replay 1 with capacity 0 gives a limit of 1, and with a limit of 0 nothing
            // is buffered but every value is still delivered.
            int limit = Math.max(replay + capacity, replay);
            if (limit > 0) {
                if (buffer.size() >= limit) {
                    // DROP_LATEST leaves the buffer untouched: current subscribers see the value,
                    // but later subscribers never get it as a replay.
                    if (overflow == BufferOverflow.DROP_LATEST) {
                        deliver(value);
                        return true;
                    }
                    // Any other policy evicts the head of the deque, which is the oldest value, to
                    // make room for the new one.
                    buffer.pollFirst();
                }
                buffer.addLast(value);
            }
        }
        deliver(value);
        return true;
    }

    private void deliver(Object value) {
        for (Callback1 subscriber : subscribers) {
            subscriber.invoke(value);
        }
    }

    /** The values a new subscriber gets first: the last replay values emitted. */
    public List<Object> getReplayCache() {
        synchronized (buffer) {
            ArrayList<Object> all = new ArrayList<>(buffer);
            // Only the last replay values are returned, even though up to replay + capacity are
            // kept; for example, a buffer [a, b, c] with replay 2 gives [b, c]. The copy means
            // callers cannot alter the buffer.
            return new ArrayList<>(all.subList(Math.max(0, all.size() - replay), all.size()));
        }
    }

    /** Adds a subscriber: it gets the replay cache now and every later value; the Disposable removes it. */
    public Disposable subscribe(Callback1 subscriber) {
        // Replayed values go to this subscriber alone, before it is added to the list that later
        // emissions walk.
        for (Object value : getReplayCache()) {
            subscriber.invoke(value);
        }
        subscribers.add(subscriber);
        return () -> subscribers.remove(subscriber);
    }
}
