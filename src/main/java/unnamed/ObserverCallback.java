/*
 * An interface only: what each outcome does is left to the implementing node.
 */
package unnamed;

/**
 * A node stored in the slot table that is told what happens to it: reused for other content,
 * deactivated (kept for reuse) or released for good.
 */
public interface ObserverCallback {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
