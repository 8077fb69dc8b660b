/*
 * Adds a static entry that readies a modifier for a node by delegating to
 * ModifierDraw.materialize, which lifts it to Modifier2.
 */
package unnamed;

/**
 * Another name for Modifier; it extends Modifier, which holds the behaviour. INSTANCE is
 * the empty modifier.
 */
public interface Modifier3 extends Modifier {
    IdentityModifier INSTANCE = IdentityModifier.Instance;

    /** The modifier ready for a node (ModifierDraw.materialize). */
    static Modifier2 chainModifier(Composer composer, Modifier modifier) {
        return ModifierDraw.materialize(composer, modifier);
    }
}
