/*
 * Forwards align to ContextCombiner.INSTANCE, already typed as Modifier2, through one shared
 * instance.
 */
package unnamed;

/**
 * Another name for the box scope (ContextCombiner): align places a child of a box at the given
 * alignment; this class only adds the name and hands the call to ContextCombiner.
 */
public final class BoxScopeHolder {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();

    public Modifier2 align(Modifier2 modifier, Alignment alignment) {
        return ContextCombiner.INSTANCE.align(modifier, alignment);
    }
}
