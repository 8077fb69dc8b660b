/*
 * Adds the layout direction and a lookahead flag to Density; lookahead is off unless an
 * implementer overrides it.
 */
package unnamed;

/**
 * The scope intrinsic sizes are asked in: a Density with the layout direction of the node, and
 * whether this is the lookahead pass.
 */
public interface IntrinsicScope extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
