/*
 * Turns a media-type string into a ContentType with a lower-cased type and subtype plus a flat
 * name/value parameter array, and finds the charset parameter in such a string. Both methods scan
 * the same way: XML_PATTERN must match at the start, then PARAMETER_PATTERN is matched repeatedly
 * from where the last match ended. parseMediaType throws on bad text, parseOrNull turns that into
 * null, and charset falls back instead of throwing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

/** Parses "type/subtype; name=value" media types and reads their charset. */
public final class MediaTypeUtils {
    private MediaTypeUtils() {}

    /** Throws IllegalArgumentException for text that is not a media type. */
    public static ContentType parseMediaType(String text) {
        Matcher typeSubtype = MediaTypeHolder.XML_PATTERN.matcher(text);
        // lookingAt anchors the match at the start but not at the end. Any text after the subtype
        // has to parse as parameters.
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        ArrayList<String> parameters = new ArrayList<>();
        Matcher parameter = MediaTypeHolder.PARAMETER_PATTERN.matcher(text);
        int s = typeSubtype.end();
        // Each parameter match begins with ';', so every pass moves s forward by at least one
        // character and the loop ends. Trailing text without a ';' throws.
        while (s < text.length()) {
            parameter.region(s, text.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(s)
                        + "\" for: \"" + text + '"');
            }
            String name = parameter.group(1);
            // A bare ";" has no name and adds nothing. For "text/html; charset=UTF-8" the result
            // is type text, subtype html and parameters ["charset", "UTF-8"]. Parameter names keep
            // their case.
            if (name != null) {
                String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
                parameters.add(name);
                parameters.add(value);
            }
            s = parameter.end();
        }
        // The parameters are stored as alternating name, value pairs, and the original text is
        // kept unchanged.
        return new ContentType(text, type, subtype, parameters.toArray(new String[0]));
    }

    /** Like parseMediaType, but null for unparsable text. */
    public static ContentType parseOrNull(String text) {
        try {
            return parseMediaType(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The charset named in a media type's text, or fallback when none or an unknown one is named. */
    public static Charset charset(ContentType type, Charset fallback) {
        if (type == null) {
            return fallback;
        }
        // Rescans the raw text of the media type rather than using a parsed parameter array, so an
        // unparsable tail makes the method return fallback.
        Matcher parameter = MediaTypeHolder.PARAMETER_PATTERN.matcher(type.mediaType);
        Matcher typeSubtype = MediaTypeHolder.XML_PATTERN.matcher(type.mediaType);
        if (!typeSubtype.lookingAt()) {
            return fallback;
        }
        int s = typeSubtype.end();
        while (s < type.mediaType.length()) {
            parameter.region(s, type.mediaType.length());
            if (!parameter.lookingAt()) {
                return fallback;
            }
            // The first charset parameter wins, and its name is matched ignoring case.
            if ("charset".equalsIgnoreCase(parameter.group(1))) {
                String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
                try {
                    return Charset.forName(value);
                } catch (RuntimeException e) {
                    return fallback;
                }
            }
            s = parameter.end();
        }
        return fallback;
    }
}
