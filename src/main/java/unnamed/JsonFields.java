/*
 * Pulls typed values out of JSON records and returns null instead of throwing. Strings go through
 * JsonFieldReader, and numbers may be JSON numbers or numeric text. toDate converts a millisecond
 * count, such as one numberOrNull returns, into a Date.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;

/**
 * Reads the fields of sync/backup JSON records (the form ValueConverter writes): strings and
 * numbers that may be missing or JSON null, the record's "objectID", and millisecond times as
 * dates.
 */
public final class JsonFields {
    private JsonFields() {
    }

    /** The field as a string, or null when it is missing or JSON null. */
    public static String stringOrNull(JSONObject json, String key) {
        return JsonFieldReader.getString(json, key);
    }

    /** The field as a number (a numeric string is parsed), or null when missing, null or not a number. */
    public static Number numberOrNull(JSONObject json, String key) {
        // A null object, a missing key and JSON null all stop here, before any type test.
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            // Long is tried first so "42" stays integral; only text that fails, like "4.5" or
            // "1e3", is parsed as Double, and anything else, such as "abc" or an empty string,
            // gives null.
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException e) {
                try {
                    return Double.valueOf(text);
                } catch (NumberFormatException e2) {
                    return null;
                }
            }
        }
        // Booleans, arrays and nested objects are not numbers and give null.
        return null;
    }

    /** The record's id: its "objectID" field. */
    public static String objectId(JSONObject json) {
        return stringOrNull(json, "objectID");
    }

    /** A time in milliseconds since the epoch as a Date, or null when there is none. */
    public static Date toDate(Number millis) {
        // longValue truncates a fractional Double, so 1500.9 becomes 1500 ms.
        return millis == null ? null : new Date(millis.longValue());
    }
}
