/*
 * Builds modifiers by chaining elements with then. PlacedElement is a layout element that wraps
 * its content without changing it and, after each pass, hands the callback a NodeBounds for the
 * node. NodeBounds works out window positions when asked, by summing parent offsets, rather than
 * storing them. applyItemSemantics writes a lazy list's axis, collection and scroll-by action into
 * a semantics block.
 */
package unnamed;

/**
 * Layout modifiers under these callers' name. onPlaced calls back with the coordinates of the
 * node it decorates each time the node is laid out (the coordinates are one object per node, so a
 * callback that stores them sees an equal value until the node changes).
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** modifier clipped as a scrollable container along its axis (ScrollAlignment's clip). */
    public static Modifier2 applyAlignment(Modifier modifier, ScrollAlignment clip) {
        // The clip is chained after the given modifier; whatever clipping it does comes from
        // ScrollAlignment.
        return modifier.then(clip);
    }

    public static Modifier2 onPlaced(Modifier modifier, Function1 callback) {
        return modifier.then(new PlacedElement(callback));
    }

    /** Measures and places what it wraps unchanged, then reports the node's coordinates. */
    static final class PlacedElement implements Modifier.LayoutElement {
        final Function1 callback;

        PlacedElement(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            // Measures with the incoming constraints and places at 0, 0, so the element changes
            // neither the size nor the position of what it wraps.
            long size = inner.measure(constraints);
            inner.place(0, 0);
            // The callback runs only when the density passed in is the ComposeUiNode itself; for
            // any other density nothing is reported on that pass.
            if (density instanceof ComposeUiNode) {
                // A new NodeBounds is made on every pass, but all of them for one node are equal,
                // since equality goes by node identity.
                callback.invoke(new NodeBounds((ComposeUiNode) density));
            }
            return size;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by callback identity, so two elements built with the same lambda
            // instance compare equal and a new lambda makes a different element.
            return other instanceof PlacedElement && ((PlacedElement) other).callback == callback;
        }

        @Override
        public int hashCode() {
            // Identity hash to match the identity comparison in equals.
            return System.identityHashCode(callback);
        }
    }

    /**
     * A laid-out node's coordinates, read when asked: toWindow adds the node's offset from the
     * root (the sum of its and its ancestors' positions) to a local offset. It is no text node.
     */
    static final class NodeBounds implements LayoutCoords {
        final ComposeUiNode node;

        NodeBounds(ComposeUiNode node) {
            this.node = node;
        }

        @Override
        public long toWindow(long localOffset) {
            float x = Float.intBitsToFloat((int) (localOffset >> 32));
            float y = Float.intBitsToFloat((int) localOffset);
            // Starts at the node itself and goes up to the root, so the node's own x and y are
            // included; a root node adds only its own position.
            for (ComposeUiNode n = node; n != null; n = n.parent) {
                x += n.x;
                y += n.y;
            }
            // Example: local (5, 5) on a node at (10, 0) whose parent sits at (0, 20) gives (15,
            // 25), packed back as float bits with x high and y low.
            return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        }

        @Override
        public TextLayout getTextLayout() {
            // Always null, so callers that look for a text layout get none from these coordinates.
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NodeBounds && ((NodeBounds) other).node == node;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(node);
        }
    }

    /**
     * A lazy list's semantics: its scroll axis range (the scroll target, on the vertical or the
     * horizontal key by orientation) and its collection (the item provider); when user scrolling is
     * on, scroll-by moves the list by the offered delta (its axis's component).
     */
    public static Modifier2 applyItemSemantics(Modifier2 modifier, StateAccessor itemProvider, ScrollEntryHolder target,
            Orientation orientation, boolean userScrollEnabled) {
        boolean vertical = orientation == Orientation.Vertical;
        ValueCallback3 properties = value -> {
            SemanticsConfiguration config = (SemanticsConfiguration) value;
            // The target goes under the vertical or the horizontal axis key, never both.
            config.set(vertical ? SemanticsProperties.VERTICAL_AXIS : SemanticsProperties.HORIZONTAL_AXIS, target);
            config.set(SemanticsProperties.COLLECTION_INFO, itemProvider);
            // The scroll-by action is added only when user scrolling is on and the target is an
            // ItemScrollEntry; any other target gets no action even when scrolling is enabled.
            if (userScrollEnabled && target instanceof ItemScrollEntry) {
                ItemMap list = ((ItemScrollEntry) target).item;
                // The delta arrives as a Number and is narrowed to float before it reaches
                // scrollBy.
                config.set(SemanticsActions.SCROLL_BY, (ValueCallback3) delta -> list.scrollBy(((Number) delta).floatValue()));
            }
            return Unit.INSTANCE;
        };
        return SemanticsHelpers.semantics(modifier, false, properties);
    }
}
