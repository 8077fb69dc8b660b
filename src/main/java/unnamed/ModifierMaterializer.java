/*
 * Forwards materialize to ModifierDraw with the same arguments, so its result is exactly
 * ModifierDraw's.
 */
package unnamed;

/**
 * Another name for ModifierDraw.materialize: readies a modifier chain for the node that
 * the composer is about to emit.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }
}
