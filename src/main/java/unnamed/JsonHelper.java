/*
 * Two null-aware wrappers over org.json: one reads a field without inventing text for a missing
 * value, the other writes one so that a missing value still leaves its key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Small org.json helpers for fields that may be missing or null. */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The field as a string, or null when it is absent or JSON null. */
    public static String optField(JSONObject json, String key) {
        // Without this check optString would answer a missing key with an empty string rather than
        // null.
        if (!json.has(key) || json.isNull(key)) return null;
        return json.optString(key);
    }

    /** Puts value under key; a null value is written as JSON null, so the key stays present. */
    public static JSONObject putValue(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value != null ? value : JSONObject.NULL);
        } catch (JSONException e) {
            // The checked JSONException, thrown for example for a non-finite double, is rethrown
            // unchecked so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }
}
