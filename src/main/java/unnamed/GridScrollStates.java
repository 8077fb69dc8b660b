/*
 * Creates the grid scroll state on the first composition only and returns that same object every
 * time after, so initialIndex and defaults are read just once.
 */
package unnamed;

/**
 * rememberLazyGridState: a grid scroll state kept in the composition; defaults bit 1 starts it
 * at index 0 (bit 2 leaves the offset at 0, the only offset it starts with).
 */
public final class GridScrollStates {
    private GridScrollStates() {
    }

    public static GridScrollState remember(int initialIndex, int defaults, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // With defaults 1 and initialIndex 7 the state starts at index 0; with defaults 0 it
            // starts at 7.
            remembered = new GridScrollState((defaults & 1) != 0 ? 0 : initialIndex, 0);
            composer.updateRememberedValue(remembered);
        }
        return (GridScrollState) remembered;
    }
}
