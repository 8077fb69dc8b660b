package unnamed;

/**
 * A window of a timeline, the holder that timeline lookups fill in; the session manager keeps one
 * to reuse.
 */
public final class TimelineWindow {
}
