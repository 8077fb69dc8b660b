/*
 * Holds one mutable flag that turns both selector steps on or off.
 */
package unnamed;

/** Whether a selector takes steps: enabled is read by Selectors.selector. */
public final class SelectorState {
    public boolean enabled;

    public SelectorState(boolean enabled) {
        this.enabled = enabled;
    }
}
