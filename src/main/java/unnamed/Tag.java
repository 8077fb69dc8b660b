/*
 * Maps element names to Tag records that carry layout flags for parsing and printing. A static
 * block fills KNOWN with block and inline HTML names, then sets the void, inline-formatted and
 * whitespace-preserving flags on entries it has already registered. valueOf trims and lower-cases
 * a name and returns one of three things: the shared record when the name is known in the HTML
 * namespace, a copy of its flags when only the case differs, or a new inline record for any other
 * name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An HTML element kind, as the HTML parser and printer use it: its name (as written) and
 * normalised lower-case name, its namespace, and the layout rules the pretty printer follows
 * (block or inline, formatted as a block, void element, self-closing, whitespace preserved).
 * Known HTML tags come from a fixed table; any other name is an unknown inline tag.
 */
public final class Tag {
    public static final String NAMESPACE_HTML = "http://www.w3.org/1999/xhtml";
    static final Map<String, Tag> KNOWN = new HashMap<>();

    static {
        for (String name : new String[]{"html", "head", "body", "frameset", "script", "noscript", "style", "meta",
                "link", "title", "frame", "noframes", "section", "nav", "aside", "hgroup", "header", "footer", "p",
                "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "pre", "div", "blockquote", "hr", "address",
                "figure", "figcaption", "form", "fieldset", "ins", "del", "dl", "dt", "dd", "li", "table", "caption",
                "thead", "tfoot", "tbody", "colgroup", "col", "tr", "th", "td", "video", "audio", "canvas",
                "details", "menu", "plaintext", "template", "article", "main", "svg", "math", "center", "template",
                "dir", "applet", "marquee", "listing"}) {
            register(new Tag(name, true, true));
        }
        for (String name : new String[]{"object", "base", "font", "tt", "i", "b", "u", "big", "small", "em",
                "strong", "dfn", "code", "samp", "kbd", "var", "cite", "abbr", "time", "acronym", "mark", "ruby",
                "rt", "rp", "rtc", "a", "img", "br", "wbr", "map", "q", "sub", "sup", "bdo", "iframe", "embed",
                "span", "input", "select", "textarea", "label", "button", "optgroup", "option", "legend",
                "datalist", "keygen", "output", "progress", "meter", "area", "param", "source", "track", "summary",
                "command", "device", "basefont", "bgsound", "menuitem", "data", "bdi", "s", "strike", "nobr", "rb",
                "text", "mi", "mo", "msup", "mn", "mtext"}) {
            register(new Tag(name, false, false));
        }
        // Each loop from here on looks names up in KNOWN and writes to the result. Every name
        // listed must therefore be registered by the two loops above, or get returns null and
        // class initialisation fails.
        for (String name : new String[]{"meta", "link", "base", "frame", "img", "br", "wbr", "embed", "hr",
                "input", "keygen", "col", "command", "device", "area", "basefont", "bgsound", "menuitem", "param",
                "source", "track"}) {
            KNOWN.get(name).isEmpty = true;
        }
        // These names keep their block or inline kind but are printed without block formatting.
        // The inline names here were registered with false already, so only the block ones change.
        for (String name : new String[]{"title", "a", "p", "h1", "h2", "h3", "h4", "h5", "h6", "pre", "address",
                "li", "th", "td", "script", "style", "ins", "del", "s", "button"}) {
            KNOWN.get(name).formatAsBlock = false;
        }
        for (String name : new String[]{"pre", "plaintext", "title", "textarea", "script", "style"}) {
            KNOWN.get(name).preserveWhitespace = true;
        }
    }

    public final String name;
    public final String normalName;
    public final String namespace;
    /**
     * These flags are mutable, and every caller of valueOf that gets a KNOWN instance back shares
     * it, so changing a flag alters that tag everywhere.
     */
    public boolean isBlock;
    public boolean formatAsBlock;
    public boolean isEmpty;
    public boolean selfClosing;
    public boolean preserveWhitespace;

    Tag(String name, boolean isBlock, boolean formatAsBlock) {
        this(name, name.toLowerCase(Locale.ROOT), NAMESPACE_HTML);
        this.isBlock = isBlock;
        this.formatAsBlock = formatAsBlock;
    }

    Tag(String name, String normalName, String namespace) {
        this.name = name;
        this.normalName = normalName;
        this.namespace = namespace;
    }

    static void register(Tag tag) {
        // Keys by the name as given. The table names are already lower case, so lookups by
        // normalised name find them.
        KNOWN.put(tag.name, tag);
    }

    /**
     * The tag for a name in a namespace: the known HTML tag (keeping the name's case when it
     * differs), or a new unknown tag that is inline and formatted as a block.
     */
    public static Tag valueOf(String tagName, String namespace, ParseSettings settings) {
        String name = tagName.trim();
        String normal = name.toLowerCase(Locale.ROOT);
        Tag known = KNOWN.get(normal);
        // A known name in another namespace does not match: "title" under a non-HTML namespace
        // takes the unknown path below and comes back inline.
        if (known != null && (namespace == null || NAMESPACE_HTML.equals(namespace))) {
            if (known.name.equals(name)) {
                return known;
            }
            // A differently cased name such as "DIV" gets a fresh Tag named "DIV" with normal name
            // "div" and the table's four flags copied, so the shared "div" record keeps its own
            // name.
            Tag copy = new Tag(name, normal, known.namespace);
            copy.isBlock = known.isBlock;
            copy.formatAsBlock = known.formatAsBlock;
            copy.isEmpty = known.isEmpty;
            copy.preserveWhitespace = known.preserveWhitespace;
            return copy;
        }
        // Unknown names keep their trimmed case as name, and a null namespace becomes the HTML
        // namespace.
        Tag unknown = new Tag(name, normal, namespace == null ? NAMESPACE_HTML : namespace);
        unknown.isBlock = false;
        unknown.formatAsBlock = true;
        return unknown;
    }
}
