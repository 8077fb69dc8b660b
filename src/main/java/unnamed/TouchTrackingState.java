/*
 * Mutable holder of a down time, four boolean flags and a last-update time; the no-argument
 * constructor starts lastUpdate at Long.MIN_VALUE.
 */
package unnamed;

public final class TouchTrackingState {

    public long downTime;
    public boolean isLocked;
    public boolean isDragging;
    public boolean isFlinging;
    public boolean isTracking;
    public long lastUpdate;

    public TouchTrackingState() {
        this.lastUpdate = Long.MIN_VALUE;
    }

    // Leaves lastUpdate at zero.
    public TouchTrackingState(final int ignored) {
    }
}
