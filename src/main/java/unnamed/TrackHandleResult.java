/*
 * Single-method handle; cancel is the only operation it offers.
 */
package unnamed;

/** The handle of a scheduled frame-end callback (TrackHandler.createHandle): cancel drops it. */
public interface TrackHandleResult {
    void cancel();
}
