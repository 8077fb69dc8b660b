/*
 * Pairs a layout node with its own semantics configuration; getConfig returns that configuration
 * exactly as it was given, with nothing merged in from children.
 */
package unnamed;

/**
 * A node of the semantics tree: the layout node it describes and its own semantics
 * configuration (not merged with its children's).
 */
public final class SemanticsNode {
    public final Gravity layoutNode;
    private final SemanticsConfiguration config;

    public SemanticsNode(Gravity layoutNode, SemanticsConfiguration config) {
        this.layoutNode = layoutNode;
        this.config = config;
    }

    public SemanticsConfiguration getConfig() {
        return config;
    }
}
