/*
 * Single-method callback, run when a watched view leaves its window.
 */
package unnamed;

/**
 * Called once when the watched view is detached from its window.
 */
public interface DetachCallback {
    void onDetached();
}
