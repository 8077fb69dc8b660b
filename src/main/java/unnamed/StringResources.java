/*
 * Resolves each UI text at the moment it is requested. localize checks the default locale through
 * isTraditional and either returns the key or converts it through toTraditional, which caches
 * results in TRANSLATIONS. All six map fields hold one ConcurrentHashMap instance, so an entry
 * written under any name is seen under all of them. format localizes the pattern first and
 * substitutes afterwards, so the arguments are never converted.
 */
package unnamed;

import android.icu.text.Transliterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's UI texts. Every text shown to the user is written in the code as its simplified
 * Chinese literal and passed through here; the result is the text in the app's language. The
 * language is the saved APP_LANGUAGE choice (simplified or traditional Chinese), which the app
 * applies as the default Locale before its activities build their UI: a traditional Chinese
 * locale (script Hant, or region TW/HK/MO) converts the text to traditional characters, any other
 * locale shows it as written. The conversion is Android's ICU transliterator "Hans-Hant".
 * The many method names (get, getString, localize, localized, resolve, translate, lookup, of, localizedText,
 * text, fromText) are one operation; format and its variants fill the "%@" placeholders in order.
 * TRANSLATIONS, translations, strings, table, entries and resources are one map: the converted
 * texts, key -> traditional text, filled as texts are first shown. Strings is the same class.
 */
public abstract class StringResources {
    /**
     * Lets threads read and fill the cache without a lock. It rejects null keys, which is why
     * localize returns on a null key before reaching it.
     */
    public static final Map<String, String> TRANSLATIONS = new ConcurrentHashMap<>();
    public static final Map<String, String> translations = TRANSLATIONS;
    public static final Map<String, String> strings = TRANSLATIONS;
    public static final Map<String, String> table = TRANSLATIONS;
    public static final Map<String, String> entries = TRANSLATIONS;
    public static final Map<String, String> resources = TRANSLATIONS;
    /**
     * Created on the first conversion, and only read or written inside the class-level
     * synchronized block.
     */
    private static Transliterator toTraditional;

    /** True when the app's language (the default locale) is traditional Chinese. */
    public static boolean isTraditional() {
        Locale locale = Locale.getDefault();
        // Script wins over region, and the locale is read on every call: zh-Hans-TW gives false,
        // zh-TW and zh-HK give true, and zh-CN gives false.
        if ("Hant".equals(locale.getScript())) return true;
        if ("Hans".equals(locale.getScript())) return false;
        String country = locale.getCountry();
        return "zh".equals(locale.getLanguage())
                && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country));
    }

    /** Converts simplified Chinese text to traditional characters; other characters stay. */
    public static String toTraditional(String text) {
        // A hit skips the transliterator. The code never removes entries, so each distinct text is
        // normally converted once per process.
        String cached = TRANSLATIONS.get(text);
        if (cached != null) return cached;
        Transliterator t;
        synchronized (StringResources.class) {
            if (toTraditional == null) toTraditional = Transliterator.getInstance("Hans-Hant");
            t = toTraditional;
        }
        // The conversion runs outside the lock. Two threads that miss the cache for the same text
        // both convert it and both put the same result.
        String converted = t.transliterate(text);
        TRANSLATIONS.put(text, converted);
        return converted;
    }

    public static String localize(String key) {
        if (key == null) return null;
        return isTraditional() ? toTraditional(key) : key;
    }

    public static String get(String key) { return localize(key); }
    public static String getString(String key) { return localize(key); }
    public static String localized(String key) { return localize(key); }
    public static String resolve(String key) { return localize(key); }
    public static String translate(String key) { return localize(key); }
    public static String lookup(String key) { return localize(key); }
    public static String of(String key) { return localize(key); }
    public static String text(String key) { return localize(key); }
    public static String fromText(String key) { return localize(key); }
    public static String localizedText(String key) { return localize(key); }

    /** The localized pattern with each "%@" replaced, in order, by the next argument's text. */
    public static String format(String key, Object... args) {
        // key must be non-null, because localize returns null for null and pattern.length() needs
        // a value.
        String pattern = localize(key);
        StringBuilder out = new StringBuilder(pattern.length() + 16);
        int from = 0, next = 0;
        // Each pass copies the text before the next "%@" and then one argument. Spare placeholders
        // stay as written, and spare arguments are ignored: format("a %@ b %@", "x") gives "a x b
        // %@".
        for (int at; (at = pattern.indexOf("%@", from)) >= 0; from = at + 2) {
            out.append(pattern, from, at);
            out.append(next < args.length ? String.valueOf(args[next++]) : "%@");
        }
        return out.append(pattern, from, pattern.length()).toString();
    }

    public static String formatString(String key, Object... args) { return format(key, args); }
    public static String localizeFormat(String key, Object... args) { return format(key, args); }
    public static String localizedFormat(String key, Object... args) { return format(key, args); }

    /** Kotlin's trimIndent: drops blank first/last lines and the common indent of the others. */
    public static String trimIndent(String text) {
        // Limit -1 keeps trailing empty strings, so a text ending in a newline yields a last blank
        // line that the code below can drop.
        String[] lines = text.split("\n", -1);
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            // Blank lines don't count toward the common indent, and each whitespace char, a tab
            // included, counts as one column.
            if (line.trim().isEmpty()) continue;
            int i = 0;
            while (i < line.length() && Character.isWhitespace(line.charAt(i))) i++;
            indent = Math.min(indent, i);
        }
        if (indent == Integer.MAX_VALUE) indent = 0;
        int first = 0, last = lines.length;
        // At most one blank line is dropped at each end. For "\n    a\n      b\n    ": indent 4,
        // first 1, last 3, result "a\n  b".
        if (last > 0 && lines[0].trim().isEmpty()) first++;
        if (last > first && lines[last - 1].trim().isEmpty()) last--;
        StringBuilder out = new StringBuilder();
        for (int i = first; i < last; i++) {
            if (i > first) out.append('\n');
            String line = lines[i];
            // Blank lines in the middle are kept but emptied.
            out.append(line.trim().isEmpty() ? "" : line.substring(Math.min(indent, line.length())));
        }
        return out.toString();
    }
}
