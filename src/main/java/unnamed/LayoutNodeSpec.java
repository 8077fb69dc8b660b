/*
 * Describes a modifier node that takes over measuring of the single child it wraps. The layout
 * system calls measure with the scope, the wrapped measurable and packed constraints, and gets
 * back the size and placement. It calls resetAnimations when the node attaches and asks
 * isCacheable whether reads should invalidate the node by themselves.
 */
package unnamed;

/**
 * A modifier node that measures its content (Compose's LayoutModifierNode, as the switch thumb
 * node AnimatedSizeNode is one): measure sizes and places the one measurable it wraps in a
 * MeasuringScope; resetAnimations starts the node's own work when it attaches (AnimatedSizeNode
 * calls it from onAttach); isCacheable tells whether a change of what the node read invalidates
 * it by itself (Compose's shouldAutoInvalidate).
 */
public interface LayoutNodeSpec {
    void resetAnimations();

    boolean isCacheable();

    MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
