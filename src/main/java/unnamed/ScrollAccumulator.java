/*
 * Holds one public mutable float that callers add to and reset; it does nothing by itself.
 */
package unnamed;

/**
 * Scroll distance gathered between frames: deltas add to pending, and the frame callback takes
 * and clears it before handing it on, so a delta added meanwhile waits for the next frame.
 */
public final class ScrollAccumulator {
    public float pending;
}
