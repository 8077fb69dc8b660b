/*
 * Forwards materialize and background to ModifierDraw with the same arguments.
 */
package unnamed;

/**
 * Other names for the ModifierDraw helpers: materialize readies a chain for a node,
 * background draws a colour in a shape behind the content.
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }

    /**
     * The result is exactly ModifierDraw.background's.
     */
    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return ModifierDraw.background(modifier, color, shape);
    }
}
