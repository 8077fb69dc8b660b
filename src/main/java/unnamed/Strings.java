/*
 * Static text lookups that all forward to StringResources: localize, get, convert and translate
 * give the same localized text for a key, format fills that text with arguments, and concat joins
 * two strings.
 */
package unnamed;

/**
 * Another name for StringResources (the app's UI texts, localized to the saved language); it adds
 * convert, the same lookup, and concat. The statics are restated so Kotlin callers find them.
 */
public abstract class Strings extends StringResources {
    public static String localize(String key) { return StringResources.localize(key); }
    public static String get(String key) { return StringResources.localize(key); }
    public static String convert(String key) { return StringResources.localize(key); }
    public static String translate(String key) { return StringResources.localize(key); }
    public static String format(String key, Object... args) { return StringResources.format(key, args); }

    public static String concat(String first, String second) {
        // String.valueOf turns a null first into the text null, and concatenation does the same
        // for a null second, so concat(null, "x") gives "nullx" and never throws.
        return String.valueOf(first) + second;
    }
}
