/*
 * Turns optional JSON fields into nullable strings: getString filters out a null object, a missing
 * key and JSON null before taking the raw value as text, and getNormalizedString builds on it, so
 * both share the same null rules.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Reads string fields of backup JSON records: getString gives the value, or null when the field
 * is missing or JSON null; getNormalizedString the value trimmed and lower-cased, or null when
 * it is missing or blank.
 */
public final class JsonFieldReader {
    private JsonFieldReader() {
    }

    public static String getString(JSONObject item, String name) {
        if (item == null || !item.has(name) || item.isNull(name)) {
            return null;
        }
        // String.valueOf turns non-string values into text too, so a number 5 gives "5" and true
        // gives "true".
        return String.valueOf(item.opt(name));
    }

    public static String getNormalizedString(JSONObject item, String name) {
        String value = getString(item, name);
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        // Locale.ROOT keeps lower-casing independent of the device language; for example "
        // Fantasy " gives "fantasy", and "   " gives null.
        return trimmed.isEmpty() ? null : trimmed.toLowerCase(Locale.ROOT);
    }
}
