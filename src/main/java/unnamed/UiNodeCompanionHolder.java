/*
 * Holds one static reference to NodeCompanion.INSTANCE, set when the class loads and final, so
 * every reader gets that same object.
 */
package unnamed;

/**
 * The layout node's interface (ComposeUiNode): compiled code only null-checks
 * its Companion before it emits a node. Companion is the one companion instance, NodeCompanion.INSTANCE.
 */
public final class UiNodeCompanionHolder {
    public static final NodeCompanion Companion = NodeCompanion.INSTANCE;

    private UiNodeCompanionHolder() {
    }
}
