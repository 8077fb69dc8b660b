/*
 * Empty subclass whose private constructor allows no instances, so it is used only through
 * NodeUpdater's static members.
 */
package unnamed;

/**
 * Another name for the node update helpers (NodeUpdater, which it extends): the name the
 * tag page (TagListComposable) and the shelf surface (ShelfSurface) call set and applyPending
 * under while they emit a layout node.
 */
public final class PaddingConfig extends NodeUpdater {
    private PaddingConfig() {
    }
}
