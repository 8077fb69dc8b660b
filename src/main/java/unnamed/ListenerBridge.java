/*
 * Holds only the analytics collector and has no methods of its own.
 */
package unnamed;

/** Forwards the bandwidth meter's samples to the player's analytics (ReportFailureTask posts them to collector). */
public final class ListenerBridge {
    public final AnalyticsEventCollector collector;

    public ListenerBridge(AnalyticsEventCollector collector) {
        this.collector = collector;
    }
}
