package unnamed;

/** Forwards the bandwidth meter's samples to the player's analytics (ReportFailureTask posts them to collector). */
public final class ListenerBridge {
    public final EventCollector collector;

    public ListenerBridge(EventCollector collector) {
        this.collector = collector;
    }
}
