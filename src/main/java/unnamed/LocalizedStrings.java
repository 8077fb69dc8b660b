/*
 * Gives the text for a key by forwarding to StringResources.localize, with no caching or
 * formatting of its own.
 */
package unnamed;

/** The app's string localizer under another holder's name: StringResources.localize. */
public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static String get(String key) {
        return StringResources.localize(key);
    }
}
