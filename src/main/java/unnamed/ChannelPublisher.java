/*
 * Keeps the latest state in an AtomicReference, so one thread can swap in a new state while others
 * read it without locking. createState only builds a state and does not publish it. It stores the
 * config argument it is given, not the publisher's own config field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Publishes the latest state made from a source holder (a Buffer2) for readers on other threads,
 * inferred from DispatchTask opcode 15, which builds the state on the publisher's thread and swaps
 * it into latest: a state pairs what the source holds (its format when it is a format holder,
 * otherwise its target) with the publisher's config and a version, 0 for a freshly built one.
 */
public final class ChannelPublisher {
    public final AtomicReference<State> latest = new AtomicReference<>();
    public final Object config;

    public ChannelPublisher(Object config) {
        this.config = config;
    }

    /** One published state. */
    public static final class State {
        public final Object value;
        public final Object config;
        public final int version;

        public State(Object value, Object config, int version) {
            this.value = value;
            this.config = config;
            this.version = version;
        }
    }

    public final State createState(Buffer2 source, Object config, int version) {
        // A non-null format wins. target is used only when format is null, and target may itself
        // be null.
        Object value = source.format != null ? source.format : source.target;
        return new State(value, config, version);
    }

    /** The latest published state, or null before the first. */
    public final State current() {
        return latest.get();
    }
}
