package unnamed;

/**
 * The box scope (BoxScopeInstance; ContextCombiner holds the
 * behaviour): a(modifier, alignment) places a child of a box at an alignment, b() sizes a child to
 * the box (matchParentSize). a is the one instance.
 */
public final class BoxScopeAlign {
    public static final BoxScopeAlign a = new BoxScopeAlign();

    private BoxScopeAlign() {
    }

    public ModifierChain a(ModifierChain modifier, BoxAlignmentSpec alignment) {
        return ContextCombiner.INSTANCE.align((Modifier2) modifier, (Alignment) alignment);
    }

    public ModifierChain b() {
        return ContextCombiner.INSTANCE.matchParentSize();
    }
}
