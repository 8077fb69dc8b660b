/*
 * Runnable that sends event 1006 to the owner's collector, carrying a BandwidthEvent with the
 * sequence, startMs and endMs.
 */
package unnamed;

public final class ReportFailureTask implements Runnable {
    public final ListenerBridge owner;
    public final int sequence;
    public final long startMs;
    public final long endMs;

    public ReportFailureTask(ListenerBridge owner, int sequence, long startMs, long endMs) {
        this.owner = owner;
        this.sequence = sequence;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void run() {
        AnalyticsEventCollector collector = this.owner.collector;
        PeriodQueue periodQueue = collector.queueTracker;
        // The event time is built for the last period in the queue tracker, or from null when that
        // queue is empty.
        EventStamp eventStamp = collector.eventTimeFor(((FrozenList) periodQueue.periods).isEmpty() ? null : (PeriodPosition) StateFlows.getLast((FrozenList) periodQueue.periods));
        collector.sendEvent(eventStamp, 1006, new BandwidthEvent(eventStamp, this.sequence, this.startMs, this.endMs));
    }
}
