/*
 * Holds the compiled media-type patterns that MediaTypeUtils scans text with.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * The patterns media types are parsed with: XML_PATTERN matches "type/subtype" and
 * PARAMETER_PATTERN one "; name=value" parameter (the value may be quoted).
 */
public final class MediaTypeHolder {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";

    public static final Pattern XML_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    /**
     * The name=value part is optional, so a lone ";" still matches. Group 1 is the name, group 2
     * an unquoted value, and group 3 the text inside quotes.
     */
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    private MediaTypeHolder() {}
}
