/*
 * Keeps per-composition objects in the composer's next remembered slot. Each method reads the slot
 * and builds and stores a new object only when the slot holds ComposerConstants.EMPTY, so later
 * passes return the same instance.
 */
package unnamed;

/**
 * The scroll state of a lazy list, remembered in the composition (rememberLazyListState): made
 * once, at the given first item and offset, then the same object on every pass. Bit 0 of defaults
 * leaves the index at 0, bit 1 the offset.
 */
public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState remember(int initialIndex, int defaults, ComposerBase composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // The offset is always 0 here. With defaults 1 and initialIndex 5 the list starts at
            // index 0; with defaults 0 it starts at index 5.
            remembered = new ListScrollState((defaults & 1) != 0 ? 0 : initialIndex, 0);
            composer.updateRememberedValue(remembered);
        }
        // The cast assumes the slot holds a ListScrollState; anything else there throws
        // ClassCastException.
        return (ListScrollState) remembered;
    }

    public static ListScrollState rememberListState(int initialIndex, int defaults, ComposerBase composer) {
        return remember(initialIndex, defaults, composer);
    }

    /** The list layout state holder of a screen, made once per composition. */
    public static ListStateHolder rememberState(int initialIndex, int defaults, ComposerBase composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ListStateHolder();
            composer.updateRememberedValue(remembered);
        }
        return (ListStateHolder) remembered;
    }
}
