/*
 * Creates alignment layout elements: align chains one onto a given modifier, while matchParentSize
 * returns a standalone element with the parent alignment and its flag set.
 */
package unnamed;

public final class ContextCombiner implements ContextElementFactory {

    public static final ContextCombiner INSTANCE;

    @Override
    public final Modifier2 align(Modifier2 modifier, Alignment alignment) {
        return modifier.then(new NodeElement3(alignment, false));
    }

    public final Modifier2 matchParentSize() {
        return new NodeElement3(CompositionKeys.PARENT_ALIGNMENT, true);
    }

    static {
        INSTANCE = new ContextCombiner();
    }
}
