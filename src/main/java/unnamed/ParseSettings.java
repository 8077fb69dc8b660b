/*
 * Normalizes tag and attribute names by trimming them and, unless case is kept, lowercasing them
 * with Locale.ROOT.
 */
package unnamed;

/**
 * Whether the parser keeps the case of tag and attribute names (XML) or lowercases them (HTML).
 */
public final class ParseSettings {
    /**
     * htmlDefault lowercases both kinds of name, and preserveCase keeps both as written.
     */
    public static final ParseSettings htmlDefault = new ParseSettings(false, false);
    public static final ParseSettings preserveCase = new ParseSettings(true, true);

    public final boolean preserveTagCase;
    public final boolean preserveAttributeCase;

    public ParseSettings(boolean preserveTagCase, boolean preserveAttributeCase) {
        this.preserveTagCase = preserveTagCase;
        this.preserveAttributeCase = preserveAttributeCase;
    }

    public String normalizeTag(String name) {
        name = name.trim();
        // Locale.ROOT keeps lowercasing the same under every device locale, so "TITLE" always
        // becomes "title".
        return preserveTagCase ? name : name.toLowerCase(java.util.Locale.ROOT);
    }

    public String normalizeAttribute(String name) {
        name = name.trim();
        return preserveAttributeCase ? name : name.toLowerCase(java.util.Locale.ROOT);
    }
}
