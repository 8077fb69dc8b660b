package unnamed;

/**
 * The UI composition locals under their short name, the runtime's own (CompositionLocals, rule
 * 1): h the host's Density, n the layout direction.
 */
public final class jf0 {
    public static final CompositionLocalKey h = CompositionLocals.DENSITY;
    public static final CompositionLocalKey n = CompositionLocals.LAYOUT_DIRECTION;

    private jf0() {
    }
}
