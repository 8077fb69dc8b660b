/*
 * d delegates to then; the cast holds because then returns a Modifier2, which extends
 * ModifierChain.
 */
package unnamed;

/**
 * Another name for Modifier, a chain of layout/draw/touch elements. One thing with Modifier;
 * it only extends it (Modifier2, what the factories return, is meant to extend it too). d(other)
 * is then(other) under its short name.
 */
public interface ModifierChain extends Modifier {
    default ModifierChain d(Modifier other) {
        return (ModifierChain) then(other);
    }
}
