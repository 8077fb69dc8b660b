package unnamed;

/**
 * The layout node's interface (ComposeUiNode): compiled code only null-checks
 * its companion h before it emits a node. h is the one companion instance, NodeCompanion.INSTANCE.
 */
public final class UiNodeCompanionHolder {
    public static final NodeCompanion h = NodeCompanion.INSTANCE;

    private UiNodeCompanionHolder() {
    }
}
