/*
 * A singleton with a private constructor: INSTANCE is the only object, and CONSTRUCTOR re-exposes
 * NodeFactory.CONSTRUCTOR as a static field.
 */
package unnamed;

/**
 * The layout node's companion (ComposeUiNode.Companion) as compiled code touches it before
 * emitting a node; its constructor and setters are NodeFactory.CONSTRUCTOR and the
 * CompositionKeys setters.
 */
public final class UiNodeDefaults {
    public static final UiNodeDefaults INSTANCE = new UiNodeDefaults();
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private UiNodeDefaults() {
    }
}
