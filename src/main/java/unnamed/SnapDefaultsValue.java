package unnamed;

/** The snapping defaults of a pager (SnapDefaults.instance): positional threshold and velocity. */
public interface SnapDefaultsValue {
    /** A fling is snapped to the next page above this velocity, in dp per second. */
    float velocityThreshold();
}
