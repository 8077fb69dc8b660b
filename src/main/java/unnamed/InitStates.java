/*
 * Builds the one shared UNSET state when the class is first loaded, so every entry that fails is
 * reset to that same instance.
 */
package unnamed;

/**
 * The states an InitCallbackEntry's status takes: UNSET (false) until initialization has succeeded,
 * then a BooleanState of true.
 */
public final class InitStates {
    public static final State UNSET = new BooleanState(false);

    private InitStates() {
    }
}
