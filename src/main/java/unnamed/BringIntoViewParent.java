/*
 * Declares the single suspending call a parent node answers to scroll or move a child's bounds
 * into view.
 */
package unnamed;

/**
 * A modifier node that brings a child's bounds into view when asked (Compose's
 * BringIntoViewModifierNode): bringIntoView gets the child's coordinates and the function that
 * gives the bounds in them (an UpdateInfo, or null for none) and answers when done (Unit), as a
 * suspending call with its continuation. The host's root focus modifier (FocusRootModifier) is
 * one: it asks the host view to show the rectangle.
 */
public interface BringIntoViewParent {
    /**
     * The bounds come from boundsProvider rather than being passed in, so they are read when the
     * parent handles the request.
     */
    Object bringIntoView(LayoutCoordinates layoutCoordinates, ActionRunner boundsProvider, SuspendCallback continuation);
}
