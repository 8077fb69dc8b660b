package unnamed;

/**
 * The lazy list's state: a(first visible item, defaults, composer) is
 * ListStates.remember, the list scroll state kept in the composer's next slot.
 */
public final class ListStateHelpers {
    private ListStateHelpers() {
    }

    public static ListScrollState a(int initialIndex, int defaults, ComposerBase composer) {
        return ListStates.remember(initialIndex, defaults, (Composer) composer);
    }
}
