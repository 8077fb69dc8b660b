/*
 * A single-method callback; the implementer puts its end-of-frame work in onFrameEnd.
 */
package unnamed;

/** A callback run once at the end of the current frame (TrackHandler.createHandle schedules it). */
public interface HandleConfig {
    void onFrameEnd();
}
