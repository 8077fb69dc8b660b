/*
 * Defines the shared empty-modifier constants and gives Modifier2 overloads of then and d, so
 * chaining stays typed as Modifier2.
 */
package unnamed;

/**
 * Another name for Modifier and the fullest of them: every modifier the runtime makes is
 * a Modifier2, so it passes as Modifier, Modifier3 or UiModifier too. INSTANCE, Instance and EMPTY
 * are the empty modifier, the given IdentityModifier (BaseModifier and ModifierCompanion are
 * empty too; Modifier.isEmpty tells them all).
 */
public interface Modifier2 extends UiModifier, ModifierChain {
    IdentityModifier INSTANCE = IdentityModifier.Instance;
    IdentityModifier Instance = IdentityModifier.Instance;
    IdentityModifier EMPTY = IdentityModifier.Instance;

    /** ModifierChain.d (then under its short name), giving the chain as a Modifier2. */
    @Override
    default Modifier2 d(Modifier other) {
        return then(other);
    }

    default Modifier2 then(Modifier2 other) {
        // The cast picks the Modifier overload; without it this call would resolve to itself and
        // recurse forever.
        return then((Modifier) other);
    }

    /** This modifier with semantics properties set by properties (Modifier.semantics; descendants not merged). */
    default Modifier2 semantics(ValueCallback3 properties) {
        // Delegates to Widgets.semantics, which returns the extended chain.
        return Widgets.semantics(this, properties);
    }
}
