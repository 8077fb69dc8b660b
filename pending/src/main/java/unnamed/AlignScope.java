package unnamed;

/**
 * Another name for the box scope (ContextCombiner): align places a child of a box at the given
 * alignment. This class only adds the name; the element is built the same way.
 */
public final class AlignScope {
    public static final AlignScope INSTANCE = new AlignScope();

    public UiModifier align(UiModifier modifier, BoxAlign alignment) {
        return modifier.then(new NodeElement3((Alignment) alignment, false));
    }
}
