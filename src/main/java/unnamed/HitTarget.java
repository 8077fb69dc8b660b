/*
 * A single hit-test method that gathers the pointer input nodes at a packed position into a buffer
 * the caller supplies.
 */
package unnamed;

/**
 * The pointer-input role of CloudSyncThrottle's store (the root layout node): collects into result
 * the pointer input nodes under position, for a pointer of the given type.
 */
public interface HitTarget {
    void hitTest(long position, SyncBuffer result, int type, boolean isTouchEvent);
}
