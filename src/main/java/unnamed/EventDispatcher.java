/*
 * Turns player events into analytics callbacks, each tagged with an EventTime built from the
 * player given to setPlayer and from the period queue. reportError and reportPeriodEvent, which
 * the default listener also reaches, build that time and call sendEvent. sendEvent reposts itself
 * onto the collector's looper thread when needed, records the time in eventTimes under the event's
 * flag, notifies TimedReceivers, and then applies the event to every collector listener. Until
 * setPlayer is called, every stamp uses an empty timeline, window 0 and position 0.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

/**
 * The player's analytics event dispatcher: it stamps each event with an event time (the player's
 * current timeline, window and media period from its period queue, and the playback position) and
 * hands the event to the analytics listeners of its collector on the application thread
 * (ownerThread; from other threads the event is posted to the collector's handler).
 * periods and queue name the one period queue; listener receives errors and period events and
 * reports them through this dispatcher unless the owner sets another; owner is the dispatcher that forwarded events
 * reach (this one unless it forwards to another player's dispatcher).
 */
public final class EventDispatcher {
    public final AnalyticsCollector collector;
    /**
     * Taken from the looper of the collector's handler at construction; sendEvent compares the
     * calling thread against it to decide whether to post.
     */
    public final Thread ownerThread;
    public final PeriodQueue periods = new PeriodQueue();
    /**
     * The same object as periods, not a copy, so an update through either name is seen through
     * both.
     */
    public final PeriodQueue queue = periods;
    /**
     * Keyed by event flag, and each event overwrites the previous time for its flag, so only the
     * latest time per flag is held; it is written only on ownerThread.
     */
    public final SparseArray<EventTime> eventTimes = new SparseArray<>();
    public EventDispatcher owner = this;
    /**
     * The default routes back into this dispatcher; a replacement decides where errors and period
     * events go instead.
     */
    public Listener listener = new Listener() {
        @Override
        public void dispatch(PlaybackError error) {
            reportError(error);
        }

        @Override
        public void onEvent(Integer windowIndex, PeriodPosition periodId, int state) {
            reportPeriodEvent(windowIndex, periodId, state);
        }
    };
    public AudioPlayer player;
    /**
     * Overwritten by every reportError, so only the latest error is kept, and it is set before the
     * event is stamped or sent.
     */
    public PlaybackError lastError;

    /** Receives a playback error (dispatch) and per-period events (onEvent). */
    public interface Listener {
        void dispatch(PlaybackError error);

        void onEvent(Integer windowIndex, PeriodPosition periodId, int state);
    }

    /** A listener of analytics events that wants the event time of each event too. */
    public interface TimedReceiver {
        void onEventTime(int eventFlag, EventTime eventTime);
    }

    /** When an event happened: wall clock, the timeline then, and the window and period it is about. */
    public static final class EventTime {
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final PeriodId periodId;
        public final long positionMs;

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, PeriodId periodId, long positionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.periodId = periodId;
            this.positionMs = positionMs;
        }
    }

    /**
     * The media periods the player holds: playing is the one being played, reading the one the
     * renderers read, loading the one loading; currentPeriodId is the period the current position is in.
     */
    public static final class PeriodQueue {
        public PeriodId playing;
        public PeriodId reading;
        public PeriodId loading;
        public PeriodId currentPeriodId;

        public void update(PeriodId playing, PeriodId reading, PeriodId loading) {
            this.playing = playing;
            this.reading = reading;
            this.loading = loading;
            // The current position is taken to lie in the playing period, so currentPeriodId
            // follows playing on every update; until the first update, all four fields are null.
            this.currentPeriodId = playing;
        }
    }

    public EventDispatcher(AnalyticsCollector collector) {
        this.collector = collector;
        // The collector's handler must already exist, because the thread of its looper becomes
        // ownerThread.
        this.ownerThread = collector.handler.handler.getLooper().getThread();
    }

    public EventDispatcher(Looper looper) {
        // Builds its own collector on the given looper, so that looper's thread becomes
        // ownerThread.
        this(new AnalyticsCollector(looper));
    }

    /** The player whose timeline and position stamp the events. */
    public void setPlayer(AudioPlayer player) {
        this.player = player;
    }

    /** The event time of the player's current period. */
    public EventTime createEvent() {
        // currentPeriodId is null until the queue is first updated, and a null period stamps the
        // player's current window.
        return createEventTime(periods.currentPeriodId);
    }

    public EventTime currentEventInfo() {
        return createEvent();
    }

    public EventTime eventInfoFor(PeriodId periodId) {
        return createEventTime(periodId);
    }

    /**
     * Stamps an event about the given period (null: the player's current window). The window is
     * the period's window in the player's timeline when the period is in it, else the current one.
     */
    public EventTime createEventTime(PeriodId periodId) {
        long now = SystemClock.elapsedRealtime();
        AudioPlayer player = this.player;
        // With no player yet, the stamp carries an empty timeline, window 0 and position 0, but
        // keeps the given period.
        if (player == null) {
            return new EventTime(now, Timeline.EMPTY, 0, periodId, 0L);
        }
        Timeline timeline = player.getCurrentTimeline();
        // A null timeline is treated like an empty one, so the lookups below need no null check.
        if (timeline == null) {
            timeline = Timeline.EMPTY;
        }
        int windowIndex = player.currentIndex();
        // The period's own window is used only when its uid is found in the current timeline; a
        // uid whose index is -1 falls back to currentIndex().
        if (periodId != null && !timeline.isEmpty() && timeline.getIndexOfPeriod(periodId.uid) != -1) {
            windowIndex = timeline.getPeriodByUid(periodId.uid, new Period()).windowIndex;
        }
        // The position is always the player's current one, even when the event concerns a
        // different period.
        return new EventTime(now, timeline, windowIndex, periodId, player.getCurrentPosition());
    }

    public void dispatch(EventTime eventTime, int eventFlag, ListenerEvent event) {
        sendEvent(eventTime, eventFlag, event);
    }

    /** Records the event time under its flag and tells every analytics listener. */
    public void sendEvent(EventTime eventTime, int eventFlag, ListenerEvent event) {
        // Listeners run only on ownerThread: a call from any other thread is reposted whole and
        // handled later on that thread, so its eventTimes entry appears only then.
        if (Thread.currentThread() != ownerThread) {
            collector.handler.post(() -> sendEvent(eventTime, eventFlag, event));
            return;
        }
        // Recorded before any listener runs, so a listener can read the time of the event it is
        // handling.
        eventTimes.put(eventFlag, eventTime);
        for (Object listener : collector.listeners) {
            if (listener instanceof TimedReceiver) {
                ((TimedReceiver) listener).onEventTime(eventFlag, eventTime);
            }
        }
        // The untimed overload does the actual delivery, so a TimedReceiver gets onEventTime first
        // and then the event itself.
        sendEvent(eventFlag, event);
    }

    /** Tells every analytics listener; an eventFlag of -1 marks an event without a flag. */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        // The check sits only in this overload, so the timed path has already recorded the time
        // and told the TimedReceivers; this overload does not switch threads either.
        if (collector.released) {
            return;
        }
        for (Object listener : collector.listeners) {
            // Each event object decides per listener what to do, typically by testing the
            // listener's type, as reportError does.
            event.invoke(listener);
        }
    }

    /** A playback error: kept as the last error and told to the listeners that take errors. */
    public void reportError(PlaybackError error) {
        lastError = error;
        EventTime eventTime = createEvent();
        // Errors are recorded under flag 10; only ReaderListenCallback listeners react, and every
        // other listener receives the event and ignores it.
        sendEvent(eventTime, 10, listener -> {
            if (listener instanceof ReaderListenCallback) {
                ((ReaderListenCallback) listener).onPlaybackError(error);
            }
        });
    }

    /** An event about one period of a window, stamped with that period's event time. */
    public void reportPeriodEvent(Integer windowIndex, PeriodPosition periodId, int state) {
        // Copies the uid, ad indices and position into a PeriodId; a null position stays null,
        // which stamps the current window.
        PeriodId id = periodId == null ? null : new PeriodId(periodId.periodUid, periodId.adGroupIndex,
                periodId.adIndexInAdGroup, periodId.positionUs);
        EventTime eventTime = createEventTime(id);
        // The resolved window is replaced by the windowIndex passed in, which must not be null
        // because it is unboxed; time, timeline and position are kept, and these events are
        // recorded under flag 1023.
        sendEvent(new EventTime(eventTime.realtimeMs, eventTime.timeline, windowIndex, id, eventTime.positionMs),
                1023, new AnalyticsEvent(state));
    }
}
