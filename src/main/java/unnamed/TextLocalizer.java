/*
 * Passes text to StringResources.localize; localized is a second name for the same call.
 */
package unnamed;

/** The user-facing string conversion under another holder's name (StringResources.localize). */
public final class TextLocalizer {
    private TextLocalizer() {
    }

    public static String localize(String text) {
        return StringResources.localize(text);
    }

    public static String localized(String text) {
        return localize(text);
    }
}
