/*
 * Exposes the shared IconSizeModifier singleton as the minimum size for text-field icons.
 */
package unnamed;

/** Defaults of a text field's icons: MIN_SIZE, the 48 dp minimum slot size (IconSizeModifier). */
public final class IconDefaults {
    public static final IconSizeModifier MIN_SIZE = IconSizeModifier.INSTANCE;

    private IconDefaults() {
    }
}
