/*
 * Modifier element carrying a shape, a path spec and an orientation. createNode copies them into a
 * new PathStateNode and updateNode copies them into an existing one, while equals and hashCode
 * compare the same three values so that equal elements hash alike.
 */
package unnamed;

final class PathStateKey extends ModifierElementBase {

    public final ViewportInfo shape;
    public final PathSpec pathSpec;
    public final Orientation flag;

    public PathStateKey(ViewportInfo shape, PathSpec pathSpec, Orientation flag) {
        this.shape = shape;
        this.pathSpec = pathSpec;
        this.flag = flag;
    }

    @Override
    public final KeyHostView createNode() {
        PathStateNode node = new PathStateNode();
        node.shape = shape;
        node.pathSpec = pathSpec;
        node.flag = flag;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathStateKey)) {
            return false;
        }
        PathStateKey otherKey = (PathStateKey) other;
        return LanguageChecks.areEqual(shape, otherKey.shape)
                && LanguageChecks.areEqual(pathSpec, otherKey.pathSpec)
                && flag == otherKey.flag;
    }

    @Override
    public final void updateNode(KeyHostView node) {
        PathStateNode n = (PathStateNode) node;
        n.shape = shape;
        n.pathSpec = pathSpec;
        n.flag = flag;
    }

    @Override
    public final int hashCode() {
        int h = shape.hashCode() * 31;
        // The boolean mixed in is the constant false, so only shape, pathSpec and flag vary the
        // hash.
        int combined = HashCodeHelpers.combineHashBoolean((pathSpec.hashCode() + h) * 31, 31, false);
        return flag.hashCode() + combined;
    }
}
