/*
 * Callback that takes no arguments and returns nothing, run for its effect.
 */
package unnamed;

public interface Callback3 {
    void invoke();
}
