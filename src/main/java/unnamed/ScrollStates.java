/*
 * Creates a ScrollPosition on the first composition and returns that same instance afterwards.
 */
package unnamed;

/** Remembers a scroll state across recompositions (the compiled rememberScrollState). */
public final class ScrollStates {
    private ScrollStates() {
    }

    /** defaults bit 1 leaves the initial position at 0. */
    public static ScrollPosition remember(int initial, int defaults, Composer composer) {
        int start = (defaults & 1) != 0 ? 0 : initial;
        Object state = composer.rememberedValue();
        // Only the first call sees EMPTY, so once a state exists, later initial values are
        // ignored.
        if (state == ComposerConstants.EMPTY) {
            state = new ScrollPosition(start);
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }
}
