/*
 * Pairs a session's thread handler with an EventHandler built on that same handler, so coalesced
 * controller updates always run on the session's thread.
 */
package unnamed;

import android.os.Handler;

/**
 * The media session a controller's player state belongs to: the handler of the session's thread
 * (state snapshots are handled on its looper) and the session's event handler, which sends the
 * controllers' playlist and state changes.
 */
public class PlayerSession {
    public final Handler handler;
    public final EventHandler eventHandler;

    public PlayerSession(Handler handler) {
        this.handler = handler;
        this.eventHandler = new EventHandler(handler);
    }

    /**
     * Sends the session's events to its controllers. A playlist change must be sent as one
     * update, however often it is asked for before the handler runs: requireIdempotence posts
     * the pending update once, and the send runs on the session's thread.
     */
    public static final class EventHandler {
        public final Handler handler;
        public final ListenerQueue listeners = new ListenerQueue();
        /**
         * Set from the moment an update is posted until it runs; while set, further
         * requireIdempotence calls add nothing, so three changes made before the handler runs
         * cause one flush.
         */
        private boolean posted;

        public EventHandler(Handler handler) {
            this.handler = handler;
        }

        public void requireIdempotence() {
            if (posted) {
                return;
            }
            posted = true;
            handler.post(() -> {
                // Cleared before flushing, so a change requested during flushEvents posts a fresh
                // update instead of being dropped.
                posted = false;
                listeners.flushEvents();
            });
        }
    }
}
