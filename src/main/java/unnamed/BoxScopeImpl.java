/*
 * Forwards align and matchParentSize to ContextCombiner.INSTANCE through one shared instance.
 */
package unnamed;

/**
 * Another name for the box scope (ContextCombiner): align places a child of a box at an alignment,
 * matchParentSize sizes it to the box. Only adds the name and hands the call to ContextCombiner.
 */
public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    /**
     * The modifier is cast to Modifier2, so any other Modifier fails with ClassCastException.
     */
    public Modifier2 align(Modifier modifier, Alignment alignment) {
        return ContextCombiner.INSTANCE.align((Modifier2) modifier, alignment);
    }

    public Modifier2 matchParentSize() {
        return ContextCombiner.INSTANCE.matchParentSize();
    }
}
