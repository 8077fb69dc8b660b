/*
 * Holds a media type that has already been split, and answers parameter lookups by scanning the
 * flat array. The public patterns are assembled from shared token and quoted-string fragments.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * A parsed media type (Content-Type value): the original string and its parameters as flattened
 * name/value pairs in input order. TypefaceCompatBase.parseContentType builds it with the two
 * patterns here: type/subtype at the start, then each ";name=value" parameter (value a token or
 * a quoted string).
 */
public final class ContentHelper {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern typeSubtypePattern = Pattern.compile(TOKEN + "/" + TOKEN);
    /**
     * The name=value part is optional, so a bare ";" still matches. Group 1 is the name, group 2 a
     * token value, and group 3 a quoted value without its quotes.
     */
    public static final Pattern parameterPattern = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String[] parameterNamesAndValues;

    public ContentHelper(String mediaType, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    /** The value of the first parameter called name (case-insensitive), or null. */
    public String parameter(String name) {
        // The test i + 1 < length stops before a trailing name that has no value, so an odd-length
        // array is never read past its end; on duplicates the first match wins.
        for (int i = 0; i + 1 < parameterNamesAndValues.length; i += 2) {
            if (parameterNamesAndValues[i].equalsIgnoreCase(name)) {
                return parameterNamesAndValues[i + 1];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
