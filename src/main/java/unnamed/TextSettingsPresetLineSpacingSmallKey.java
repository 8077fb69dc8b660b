/*
 * A singleton with a private constructor, so INSTANCE is the only object and identity equality is
 * enough; toString returns the class name.
 */
package unnamed;

/** The "small line spacing" text-settings preset: one shared key object. */
public final class TextSettingsPresetLineSpacingSmallKey {
    public static final TextSettingsPresetLineSpacingSmallKey INSTANCE = new TextSettingsPresetLineSpacingSmallKey();

    private TextSettingsPresetLineSpacingSmallKey() {
    }

    @Override
    public String toString() {
        return "TextSettingsPresetLineSpacingSmallKey";
    }
}
