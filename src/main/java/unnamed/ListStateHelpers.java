/*
 * Forwards rememberLazyListState to ListStates.remember. The composer passed in must really be a
 * Composer, or the cast throws ClassCastException.
 */
package unnamed;

/**
 * The lazy list's state: rememberLazyListState(first visible item, defaults, composer) is
 * ListStates.remember, the list scroll state kept in the composer's next slot.
 */
public final class ListStateHelpers {
    private ListStateHelpers() {
    }

    public static ListScrollState rememberLazyListState(int initialIndex, int defaults, ComposerBase composer) {
        return ListStates.remember(initialIndex, defaults, (Composer) composer);
    }
}
