/*
 * Aliases for StringResources: the map field holds the same reference as its table, fixed at class
 * load, and the method forwards to localize.
 */
package unnamed;

import java.util.Map;

/**
 * The shown-string helpers under these callers' name (StringResources holds them):
 * translations is its table and toLocalizedString its localize.
 */
public final class SizeModifier3 {
    public static final Map<String, String> translations = StringResources.TRANSLATIONS;

    private SizeModifier3() {
    }

    public static String toLocalizedString(String text) {
        return StringResources.localize(text);
    }
}
