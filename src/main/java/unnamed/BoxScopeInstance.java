/*
 * Forwards align and matchParentSize to ContextCombiner.INSTANCE through a single
 * private-constructed instance.
 */
package unnamed;

/**
 * The box scope (Compose's BoxScopeInstance) under the name the theme cards use (
 * ContextCombiner holds the behaviour): align places a child of a box at an alignment, and
 * matchParentSize sizes it to the box.
 */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier2 align(Modifier modifier, Alignment alignment) {
        // Unlike the other scope names, this one converts the modifier with Modifier.of rather
        // than casting it.
        return ContextCombiner.INSTANCE.align(Modifier.of(modifier), alignment);
    }

    public Modifier2 matchParentSize() {
        return ContextCombiner.INSTANCE.matchParentSize();
    }
}
