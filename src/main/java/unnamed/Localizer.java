/*
 * A static facade that hands every call straight to StringResources; the three lookup methods do
 * exactly the same thing.
 */
package unnamed;

/**
 * Another name for StringResources: translate, localize and get give a UI text in the
 * app's language, format fills its "%@" placeholders, TABLE is the converted-text map.
 */
public final class Localizer {
    /**
     * Holds whatever reference StringResources.TRANSLATIONS had when this class was initialized,
     * so edits to that map show through both names.
     */
    public static final java.util.Map<String, String> TABLE = StringResources.TRANSLATIONS;

    private Localizer() {
    }

    public static String translate(String key) {
        return StringResources.localize(key);
    }

    public static String localize(String key) {
        return StringResources.localize(key);
    }

    public static String get(String key) {
        return StringResources.localize(key);
    }

    /**
     * The args array goes to StringResources.format unchanged.
     */
    public static String format(String key, Object... args) {
        return StringResources.format(key, args);
    }
}
