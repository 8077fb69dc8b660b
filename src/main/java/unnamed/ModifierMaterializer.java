package unnamed;

/**
 * Another name for ModifierDraw.materialize (rule 1): readies a modifier chain for the node that
 * the composer is about to emit.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(ComposerBase composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }
}
