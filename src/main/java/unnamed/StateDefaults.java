/*
 * Holds one sentinel object that equals only itself under Object's identity equals, so no real
 * value can be mistaken for it.
 */
package unnamed;

/**
 * Shared starting values of screen states: initial is the value a detail page's selection state
 * is reset to when a plain text route is chosen (no detail source selected), one shared object
 * so readers can test for it by identity.
 */
public final class StateDefaults {
    public static final Object initial = new Object() {
        @Override
        public String toString() {
            // Names the sentinel when it is printed or logged.
            return "StateDefaults.initial";
        }
    };

    private StateDefaults() {
    }
}
