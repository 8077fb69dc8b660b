/*
 * Each method is a notification without a result, so an implementer may act on it or ignore it.
 */
package unnamed;

/**
 * A node told of its layout and lifecycle: after its layout (updateSelectionOnLayout), when it
 * is detached (clearSelectionOnDetach) and when it is released for good (releaseSelection).
 */
public interface LifecycleAwareNode {
    void updateSelectionOnLayout();

    void clearSelectionOnDetach();

    void releaseSelection();
}
