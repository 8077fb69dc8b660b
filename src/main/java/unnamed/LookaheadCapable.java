/*
 * Adds one flag to the inherited layout reference and is meant only to be subclassed.
 */
package unnamed;

/**
 * A placeable of the coordinator chain that can take part in a lookahead pass (Compose's
 * LookaheadCapablePlaceable); LayoutCoordinator extends it. It is a LayoutNodeRef, so its size,
 * constraints and position are BoxLayout's: position is its offset in the coordinator that wraps
 * it (packed integer x high, y low; LayoutCoordinator.placeSelf sets it when it is placed, and the
 * outermost coordinator's offset is its layout node's offset in the parent). placingForAlignment
 * is set while it is placed only to read alignment lines (MeasuredLayoutNode lends its own value to
 * the coordinator it wraps while its children are placed).
 */
public abstract class LookaheadCapable extends LayoutNodeRef {
    /**
     * False by default; a subclass sets it around a placement done only to read alignment lines,
     * then resets it.
     */
    public boolean placingForAlignment;
}
