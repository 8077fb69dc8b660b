/*
 * Wraps one Metrics source whose density() is read for the current value.
 */
package unnamed;

/**
 * The text cursor's blink (Compose's CursorAnimationState): metrics gives the cursor's current
 * alpha (density(): 0 hidden, 1 shown), which the cursor drawing reads each frame.
 */
public final class HighlightLayer {
    public final Metrics metrics;

    public HighlightLayer(Metrics metrics) {
        this.metrics = metrics;
    }

    /** The animated value. */
    public interface Metrics {
        float density();
    }
}
