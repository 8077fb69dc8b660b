package unnamed;

/**
 * A composed modifier element (Compose's ComposedModifier): it holds only the composable factory
 * (state) that materializing a modifier chain calls in place of this element. It makes no node
 * itself: a chain is materialized before its nodes are made.
 */
public final class ContextHolder2 extends ModifierElement implements ContextProvider {
    public final ContentFunction state;

    public ContextHolder2(ContentFunction state) {
        this.state = state;
    }

    @Override
    public KeyHostView create() {
        throw new IllegalStateException("a composed modifier is materialized before its node is made");
    }
}
