/*
 * Abstract Owner subclass that subclasses complete with the host view's layout direction and
 * density, while it creates one root node per instance, holding a layout state whose measure state
 * keeps an int size. getRoot returns that same final root every time, so readers of
 * root.layoutState.measureState.size see the value the last measure left there.
 */
package unnamed;

/**
 * The owner of a layout tree as the view that hosts it (Compose's AndroidComposeView in its Owner
 * role): besides the snapshot observer every owner has, it gives the layout direction and density
 * of its view and its root node, whose measured size (root.layoutState.measureState.size) is the
 * size of the whole tree. DelegatingDensity (kinds other than 0) answers density, direction and
 * root size from it.
 */
public abstract class ComposeHostView extends Owner {
    /** The root node of the tree. */
    public final RootNode root = new RootNode();

    /** The layout direction of the host view. */
    public abstract LayoutDirection getComposeLayoutDirection();

    /** The density (and font scale) of the host view. */
    public abstract Density getDensity();

    public final RootNode getRoot() {
        return root;
    }

    /** The tree's root: its layout state. */
    public static final class RootNode {
        public final LayoutState layoutState = new LayoutState();
    }

    /** A node's layout state: the state of its last measure. */
    public static final class LayoutState {
        public final MeasureState measureState = new MeasureState();
    }

    /** The result of the last measure: size is the measured size, packed as the callers read it. */
    public static final class MeasureState {
        /**
         * A plain mutable int, 0 until a measure writes it.
         */
        public int size;
    }
}
