/*
 * Mutable holder for a renderer's output-device tracker, null when there is none.
 */
package unnamed;

/** Audio output state of a renderer: the tracker that follows the routed output device, if any. */
public final class PlaybackData {
    public AudioOutputTracker tracker;
}
