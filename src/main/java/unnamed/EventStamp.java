/*
 * Immutable; realtimeMs can only be compared with other elapsed-realtime readings, and readers
 * must allow for a null period.
 */
package unnamed;

/** When and where an analytics event happened: the elapsed realtime and the period it belongs to (null when none is queued). */
public final class EventStamp {
    public final long realtimeMs;
    public final PeriodPosition period;

    public EventStamp(long realtimeMs, PeriodPosition period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
