/*
 * A one-method listener called with a FocusState.
 */
package unnamed;

/** A node told when focus enters it. */
public interface FocusAwareNode {
    void onFocusEnter(FocusState focusState);
}
