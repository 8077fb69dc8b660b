/*
 * Exposes the same constructor reference under this name, so both names create identical layout
 * nodes.
 */
package unnamed;

/**
 * The layout-node constructor that Composer.createNode calls, under another name: NodeFactory's
 * CONSTRUCTOR.
 */
public final class ComposerNodeFactory {
    public static final NodeConstructor nodeFactory = NodeFactory.CONSTRUCTOR;

    private ComposerNodeFactory() {
    }
}
