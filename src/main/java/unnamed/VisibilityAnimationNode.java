/*
 * Holds the enter and exit transitions of one animated content node and the state carrying the
 * exit's transform origin. Transition wraps the TransitionData that each side is built from.
 */
package unnamed;

/**
 * The node that animates content in and out of view (Compose's enter/exit graphics layer block,
 * read by VisibilityTransitionFunction): the enter and exit transitions and the transform origin
 * the exit scales about (exitOriginState, packed as TransformOrigin packs it).
 */
public final class VisibilityAnimationNode extends ModifierNode {
    /** An enter or exit transition: what it is made of. */
    public static final class Transition {
        public final TransitionData data;

        public Transition(TransitionData data) {
            this.data = data;
        }
    }

    /**
     * These fields are not final, so an update can swap the transitions or the origin state on the
     * existing node.
     */
    public Transition enterTransition;
    public Transition exitTransition;
    public LongState exitOriginState;

    public VisibilityAnimationNode(Transition enterTransition, Transition exitTransition, LongState exitOriginState) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.exitOriginState = exitOriginState;
    }
}
