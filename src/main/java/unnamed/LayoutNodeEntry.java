/*
 * Immutable holder pairing a LayoutNode, kept in the field named mode, with visible and locked
 * flags.
 */
package unnamed;

public final class LayoutNodeEntry {
    public final LayoutNode mode;
    public final boolean isVisible;
    public final boolean isLocked;

    public LayoutNodeEntry(LayoutNode mode, boolean isVisible, boolean isLocked) {
        this.mode = mode;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
    }
}
