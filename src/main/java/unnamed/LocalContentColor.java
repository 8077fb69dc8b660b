/*
 * Declares the content-color composition local with a black default and reads it back as a packed
 * long.
 */
package unnamed;

/**
 * The content color local: the color that text and icons inside a surface or button take by
 * default; black when nothing provides one. Providers give it as a packed color (a Long) or as a
 * ColorValue2; current reads either as a packed color.
 */
public final class LocalContentColor {
    public static final CompositionLocalKey local = new CompositionLocalKey("LocalContentColor", Color3.Black);

    private LocalContentColor() {
    }

    public static long current(ComposerBase composer) {
        // Accepts either form a provider may give: a ColorValue2 is unwrapped and a Long is
        // unboxed. Anything else, null included, gives black.
        Object value = composer.consume(local);
        if (value instanceof ColorValue2) {
            return ((ColorValue2) value).value;
        }
        return value instanceof Long ? (Long) value : Color3.Black;
    }
}
