/*
 * Immutable holder whose identity is its raw text: equals, hashCode and toString all use mediaType
 * alone, so the parameters and the case-folded parts play no part in comparison.
 */
package unnamed;

/**
 * A parsed media type ("type/subtype; name=value"): the original text, its lower-cased type and
 * subtype, and the parameters as alternating names and values. Built by
 * MediaTypeUtils.parseMediaType; equal when the texts are equal.
 */
public final class ContentType {
    /** The "type/subtype" pattern media types are parsed with (MediaTypeHolder.XML_PATTERN). */
    public static final java.util.regex.Pattern PATTERN = MediaTypeHolder.XML_PATTERN;

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameters;

    public ContentType(String mediaType, String type, String subtype, String[] parameters) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** The value of the named parameter (case-insensitive name), or null. */
    public String parameter(String name) {
        // Names sit at even indexes with each value at the next index; a trailing unpaired name is
        // skipped, and on duplicates the first wins.
        for (int i = 0; i + 1 < parameters.length; i += 2) {
            if (parameters[i].equalsIgnoreCase(name)) return parameters[i + 1];
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Compared case-sensitively on the raw text, so "text/HTML" and "text/html" are unequal
        // even though their type and subtype match.
        return other instanceof ContentType && ((ContentType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
