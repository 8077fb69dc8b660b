/*
 * Holds one action, with the reference fixed at construction.
 */
package unnamed;

/** An effect to run after a composition has been applied. */
public class SideEffectHolder {
    public final Action effect;

    public SideEffectHolder(Action effect) {
        this.effect = effect;
    }
}
