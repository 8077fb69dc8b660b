/*
 * A stateless singleton whose align casts its arguments and forwards the call to
 * ContextCombiner.INSTANCE.
 */
package unnamed;

/**
 * Another name for the box scope (ContextCombiner): align places a child of a box at the given
 * alignment. This class only adds the name and hands the call to ContextCombiner. It is also the
 * scope a column's content gets (BottomSheets.column), so it is a ColumnContentScope too.
 */
public final class AlignScope implements ColumnContentScope {
    public static final AlignScope INSTANCE = new AlignScope();

    public UiModifier align(UiModifier modifier, BoxAlign alignment) {
        // The casts throw ClassCastException unless modifier is a Modifier2 and alignment is an
        // Alignment.
        return ContextCombiner.INSTANCE.align((Modifier2) modifier, (Alignment) alignment);
    }
}
