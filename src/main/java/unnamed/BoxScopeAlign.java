/*
 * Exposes align and matchParentSize on one shared instance and forwards both to
 * ContextCombiner.INSTANCE after casting the arguments.
 */
package unnamed;

/**
 * The box scope (BoxScopeInstance; ContextCombiner holds the
 * behaviour): align(modifier, alignment) places a child of a box at an alignment, matchParentSize()
 * sizes a child to the box. INSTANCE is the one instance.
 */
public final class BoxScopeAlign {
    public static final BoxScopeAlign INSTANCE = new BoxScopeAlign();

    private BoxScopeAlign() {
    }

    /**
     * The casts throw ClassCastException unless the modifier is a Modifier2 and the alignment spec
     * an Alignment.
     */
    public ModifierChain align(ModifierChain modifier, BoxAlignmentSpec alignment) {
        return ContextCombiner.INSTANCE.align((Modifier2) modifier, (Alignment) alignment);
    }

    /**
     * Takes no arguments and returns a fresh modifier chain from ContextCombiner.
     */
    public ModifierChain matchParentSize() {
        return ContextCombiner.INSTANCE.matchParentSize();
    }
}
