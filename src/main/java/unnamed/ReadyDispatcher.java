/*
 * The dispatcher owns one Listeners set, created along with it and never replaced, since the field
 * is final.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the ready event (ReadyEvent) to the listeners registered with it; DispatchTask (opcode 11)
 * delivers it on the thread the dispatcher's events run on.
 */
public final class ReadyDispatcher {
    /** A listener told when playback is ready. */
    public interface Listener {
        void onReady(ReadyEvent event);
    }

    /** The registered listeners; dispatch tells each in the order they were added. */
    public static final class Listeners {
        /**
         * Copy-on-write lets dispatch iterate over a snapshot. A listener that adds or removes
         * listeners inside onReady causes no ConcurrentModificationException, and the change
         * applies from the next dispatch.
         */
        private final CopyOnWriteArrayList<Listener> list = new CopyOnWriteArrayList<>();

        public void add(Listener listener) {
            // addIfAbsent keeps out duplicates, so a listener added twice is told only once per
            // event.
            list.addIfAbsent(listener);
        }

        public void remove(Listener listener) {
            list.remove(listener);
        }

        public void dispatch(ReadyEvent event) {
            for (Listener listener : list) {
                listener.onReady(event);
            }
        }
    }

    public final Listeners listeners = new Listeners();
}
