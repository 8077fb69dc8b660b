/*
 * Remembers one ImageProvider per composition slot and returns the same instance on every later
 * composition.
 */
package unnamed;

/**
 * rememberLazyListState: the list's ImageProvider, remembered in the composition; the arguments
 * are the changed flags and the default mask (bit 1: first index 0, bit 2: offset 0, as the only
 * caller passes).
 */
public final class ImageProviderFactory {
    private ImageProviderFactory() {
    }

    public static ImageProvider rememberItemMap(int changed, int defaults, Composer composer) {
        Object value = composer.rememberedValue();
        // Any slot value that is not an ImageProvider, including Composer.Empty on first use, is
        // replaced by a new state at index 0 and offset 0; changed and defaults do not affect the
        // result.
        if (!(value instanceof ImageProvider)) {
            value = new ImageProvider(0, 0);
            composer.updateRememberedValue(value);
        }
        return (ImageProvider) value;
    }
}
