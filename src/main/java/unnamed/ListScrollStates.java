/*
 * Passes its arguments to ListStates.remember unchanged and returns that state, so both names give
 * the same remembered list state.
 */
package unnamed;

/** The lazy list state remembered in the composition under these callers' name (ListStates). */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static ListScrollState remember(int initialIndex, int defaults, Composer composer) {
        return ListStates.remember(initialIndex, defaults, composer);
    }
}
