package unnamed;

/**
 * Marker for views that take callbacks from the canvas host.
 */
public interface ViewCallbacks {
}
