/*
 * Singleton that forwards align and matchParentSize to ContextCombiner. align first wraps the
 * incoming modifier with Modifier.of, so ContextCombiner receives the form it takes.
 */
package unnamed;

/**
 * The box scope (Compose's BoxScopeInstance) under the name the reader and login screens use
 * (ContextCombiner holds the behaviour): align places a child of a box at an alignment,
 * matchParentSize sizes it to the box.
 */
public final class Layout2 {
    public static final Layout2 INSTANCE = new Layout2();

    private Layout2() {
    }

    public Modifier2 align(Modifier modifier, Alignment alignment) {
        return ContextCombiner.INSTANCE.align(Modifier.of(modifier), alignment);
    }

    public Modifier2 matchParentSize() {
        return ContextCombiner.INSTANCE.matchParentSize();
    }
}
