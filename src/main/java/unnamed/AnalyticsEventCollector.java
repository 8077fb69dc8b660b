/*
 * Stamps events with the elapsed-realtime clock and fans them out to every registered listener in
 * registration order. eventTimeFor and sendEvent share no state, so a caller builds a stamp first
 * and then sends it with the event.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stamps the player's analytics events and hands them to its listeners: queueTracker holds the
 * queued periods an event is stamped against (eventTimeFor), sendEvent gives each listener the
 * stamp, the event id and the event. (Rule 2: EventCollector is the app-event collector of
 * CoroutineTaskSupport.kt.)
 */
public final class AnalyticsEventCollector {
    /** Receives analytics events. */
    public interface Listener {
        void onEvent(EventStamp stamp, int eventId, Object event);
    }

    public final PeriodQueue queueTracker = new PeriodQueue();
    /**
     * A copy-on-write list lets a listener add or remove listeners during sendEvent without
     * disturbing the loop, which walks the snapshot taken when iteration starts.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public EventStamp eventTimeFor(PeriodPosition period) {
        // elapsedRealtime counts from boot and includes deep sleep, so stamps keep increasing even
        // when the wall clock is changed.
        return new EventStamp(SystemClock.elapsedRealtime(), period);
    }

    public void sendEvent(EventStamp stamp, int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(stamp, eventId, event);
        }
    }
}
