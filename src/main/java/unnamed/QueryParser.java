/*
 * Recursive-descent parser over one trimmed string with a single forward cursor, pos. parseGroup
 * calls parseChain, parseChain calls parseCompound, and parseCompound reads simple tests through
 * readName and readAttribute. Each level leaves pos just past what it consumed, so the call order
 * is the grammar. The result is a tree of the nested classes: Test for one check, All for a
 * compound, Combined for a combinator and Any for alternatives. Matching tests the rightmost
 * selector first, then walks up parents or back through earlier siblings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The CSS selector parser of Element.select (inferred from that caller, the only one): parse turns
 * a query into an Evaluator. It reads groups (a, b), the combinators descendant (space), child
 * (>), adjacent sibling (+) and general sibling (~), and compound selectors of a tag name or *, #id, .class and attribute tests ([attr],
 * [attr=value], ^=, $=, *=, ~=, |=, quotes optional). Tag and attribute names compare without case.
 * A query it cannot read throws IllegalArgumentException.
 */
public final class QueryParser {
    private final String query;
    /**
     * Cursor into query. It only moves forward, and each reader leaves it on the first character
     * it did not consume.
     */
    private int pos;

    private QueryParser(String query) {
        // Trimming here keeps trailing spaces from reaching parseGroup's leftover check; a null
        // query throws NullPointerException.
        this.query = query.trim();
    }

    /**
     * Each call uses a new parser, so no state carries between queries.
     */
    public static Evaluator parse(String query) {
        QueryParser parser = new QueryParser(query);
        return parser.parseGroup();
    }

    private Evaluator parseGroup() {
        List<Evaluator> alternatives = new ArrayList<>();
        alternatives.add(parseChain());
        while (skipSpace() && peek() == ',') {
            this.pos++;
            skipSpace();
            alternatives.add(parseChain());
        }
        // Any text left unconsumed after the chains is reported, quoting the rest of the query.
        if (this.pos < this.query.length()) {
            throw new IllegalArgumentException("Could not parse query '" + this.query + "': unexpected '" + this.query.substring(this.pos) + "'");
        }
        // A single chain is returned as is, without an Any wrapper.
        return alternatives.size() == 1 ? alternatives.get(0) : new Any(alternatives);
    }

    /** Compound selectors joined by combinators, the rightmost one being the element tested. */
    private Evaluator parseChain() {
        // Chains fold to the left. "div p > a" becomes Combined(Combined(div, ' ', p), '>', a), so
        // the outer Combined tests the element against a.
        Evaluator current = parseCompound();
        while (true) {
            // Whether white space came first decides between a descendant combinator and an error.
            boolean spaced = skipSpace();
            if (this.pos >= this.query.length() || peek() == ',') {
                return current;
            }
            char c = peek();
            char combinator;
            if (c == '>' || c == '+' || c == '~') {
                combinator = c;
                this.pos++;
                skipSpace();
            } else if (spaced) {
                combinator = ' ';
            } else {
                // Compounds touching with nothing recognised between them fail here. "a:hover"
                // stops at ':' and throws.
                throw new IllegalArgumentException("Could not parse query '" + this.query + "' at " + this.pos);
            }
            // A combinator must be followed by a compound; "div >" throws from parseCompound,
            // which finds no parts.
            current = new Combined(current, combinator, parseCompound());
        }
    }

    private Evaluator parseCompound() {
        List<Evaluator> parts = new ArrayList<>();
        // Reads simple tests back to back with no space between them, so "a#x.y[z]" gives four
        // parts.
        while (this.pos < this.query.length()) {
            char c = peek();
            if (c == '*') {
                this.pos++;
                parts.add(new Test(Test.ANY, null, null));
            } else if (c == '#') {
                this.pos++;
                // The id keeps its case; only tag and attribute names are lowercased.
                parts.add(new Test(Test.ID, readName(), null));
            } else if (c == '.') {
                this.pos++;
                parts.add(new Test(Test.CLASS, readName(), null));
            } else if (c == '[') {
                this.pos++;
                parts.add(readAttribute());
            } else if (isNameChar(c)) {
                // Nothing makes the tag come first, so "[a]b" parses as attribute a plus tag b.
                parts.add(new Test(Test.TAG, readName().toLowerCase(Locale.ROOT), null));
            } else {
                // Any other character ends the compound and is left for parseChain.
                break;
            }
        }
        if (parts.isEmpty()) {
            throw new IllegalArgumentException("Could not parse query '" + this.query + "' at " + this.pos);
        }
        // One part stands alone; several are joined so that all of them must match.
        return parts.size() == 1 ? parts.get(0) : new All(parts);
    }

    private Evaluator readAttribute() {
        skipSpace();
        // Space is allowed around the name and operator inside the brackets, as in "[ href ^= x
        // ]".
        String name = readName().toLowerCase(Locale.ROOT);
        skipSpace();
        // At the end of the query peek gives '\0', so "[a" falls through to the operator checks
        // and throws.
        char c = peek();
        if (c == ']') {
            this.pos++;
            return new Test(Test.HAS_ATTR, name, null);
        }
        String operator;
        if (c == '=') {
            operator = "=";
            this.pos++;
        } else if ("^$*~|".indexOf(c) >= 0 && this.pos + 1 < this.query.length() && this.query.charAt(this.pos + 1) == '=') {
            operator = c + "=";
            this.pos += 2;
        } else {
            throw new IllegalArgumentException("Could not parse query '" + this.query + "' at " + this.pos);
        }
        skipSpace();
        String value;
        char quote = peek();
        if (quote == '"' || quote == '\'') {
            // A quoted value runs to the next identical quote, with no escapes, so it may contain
            // ']' or the other quote; [title="a]b"] gives a]b.
            int end = this.query.indexOf(quote, this.pos + 1);
            if (end < 0) {
                throw new IllegalArgumentException("Unclosed quote in query '" + this.query + "'");
            }
            value = this.query.substring(this.pos + 1, end);
            this.pos = end + 1;
        } else {
            int start = this.pos;
            // An unquoted value runs up to the first ']' and is trimmed, so it cannot contain ']';
            // "[a=]" gives an empty value.
            while (this.pos < this.query.length() && this.query.charAt(this.pos) != ']') {
                this.pos++;
            }
            value = this.query.substring(start, this.pos).trim();
        }
        skipSpace();
        // An unclosed "[a=b" reaches the end here, where peek gives '\0', and throws.
        if (peek() != ']') {
            throw new IllegalArgumentException("Unclosed attribute selector in query '" + this.query + "'");
        }
        this.pos++;
        // The operator is kept in front of the value, so "^=" and "http" become "^=http";
        // Test.matches splits them again at the first '='.
        return new Test(Test.ATTR, name, operator + value);
    }

    private String readName() {
        int start = this.pos;
        while (this.pos < this.query.length() && isNameChar(this.query.charAt(this.pos))) {
            this.pos++;
        }
        // An empty name is an error, so "#", "." and "[=x]" all fail.
        if (start == this.pos) {
            throw new IllegalArgumentException("Could not parse query '" + this.query + "': name expected at " + start);
        }
        return this.query.substring(start, this.pos);
    }

    private static boolean isNameChar(char c) {
        // Letters and digits in the Unicode sense, plus '-' and '_'; characters such as ':' or '('
        // end a name.
        return Character.isLetterOrDigit(c) || c == '-' || c == '_';
    }

    private char peek() {
        // Returning '\0' past the end lets callers test the next character without a bounds check;
        // no caller looks for '\0'.
        return this.pos < this.query.length() ? this.query.charAt(this.pos) : '\0';
    }

    /** Skips white space; true when there was some. */
    private boolean skipSpace() {
        int start = this.pos;
        while (this.pos < this.query.length() && Character.isWhitespace(this.query.charAt(this.pos))) {
            this.pos++;
        }
        return this.pos > start;
    }

    static Element parentOf(Element element) {
        Node parent = element.parent();
        // A parent that is not an Element, or none at all, gives null, which ends the upward walks
        // in Combined.
        return parent instanceof Element ? (Element) parent : null;
    }

    static Element previousElement(Element element) {
        Node node = element.previousSibling();
        // Skips text and other non-element siblings, so '+' and '~' only ever see elements.
        while (node != null && !(node instanceof Element)) {
            node = node.previousSibling();
        }
        // Null when there is no earlier element sibling.
        return (Element) node;
    }

    /** One simple test of a compound selector. */
    static final class Test extends Evaluator {
        static final int ANY = 0;
        static final int TAG = 1;
        static final int ID = 2;
        static final int CLASS = 3;
        static final int HAS_ATTR = 4;
        static final int ATTR = 5;

        final int kind;
        final String name;
        /**
         * Null except for ATTR, where it holds the operator followed by the value.
         */
        final String operand;

        Test(int kind, String name, String operand) {
            this.kind = kind;
            this.name = name;
            this.operand = operand;
        }

        static String attribute(Element element, String name) {
            Attributes2 attributes = element.attributes();
            if (attributes == null) {
                return null;
            }
            String value = attributes.get(name);
            // A null from get is ambiguous, so indexOfKey decides whether the key is there at all.
            // A key present with a null value reads as "", which lets presence tests match it.
            if (value == null && attributes.indexOfKey(name) < 0) {
                return null;
            }
            return value == null ? "" : value;
        }

        @Override
        public boolean matches(Element root, Element element) {
            switch (this.kind) {
                case ANY:
                    return true;
                case TAG: {
                    String tag = element.tagName();
                    // Both sides compare in lowercase; name was already lowercased when parsed.
                    return tag != null && tag.toLowerCase(Locale.ROOT).equals(this.name);
                }
                case ID:
                    // Exact, case-sensitive compare; an element without an id gives null, which
                    // never equals the name.
                    return this.name.equals(attribute(element, "id"));
                case CLASS: {
                    String classes = attribute(element, "class");
                    if (classes == null) {
                        return false;
                    }
                    // Splits on runs of white space and ignores case, so class=" Note big "
                    // matches .note.
                    for (String token : classes.trim().split("\\s+")) {
                        if (token.equalsIgnoreCase(this.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                case HAS_ATTR:
                    return attribute(element, this.name) != null;
                default: {
                    String value = attribute(element, this.name);
                    if (value == null) {
                        return false;
                    }
                    // Drops the operator. The first '=' always belongs to it, so "=a=b" and
                    // "^=a=b" both give "a=b".
                    String expected = this.operand.substring(this.operand.indexOf('=') + 1);
                    // The first character identifies the operator; "~=" falls to the default
                    // branch.
                    switch (this.operand.charAt(0)) {
                        case '=':
                            return value.equalsIgnoreCase(expected);
                        case '^':
                            // An empty expected value matches every element that has the attribute
                            // for ^, $ and *, since every string starts with, ends with and
                            // contains "".
                            return value.toLowerCase(Locale.ROOT).startsWith(expected.toLowerCase(Locale.ROOT));
                        case '$':
                            return value.toLowerCase(Locale.ROOT).endsWith(expected.toLowerCase(Locale.ROOT));
                        case '*':
                            return value.toLowerCase(Locale.ROOT).contains(expected.toLowerCase(Locale.ROOT));
                        case '|':
                            // [lang|=en] matches "en" and "en-US" but not "english".
                            return value.equalsIgnoreCase(expected) || value.toLowerCase(Locale.ROOT).startsWith(expected.toLowerCase(Locale.ROOT) + "-");
                        default:
                            // Matches one white-space-separated token, so [rel~=next] matches
                            // rel="prev next".
                            for (String token : value.trim().split("\\s+")) {
                                if (token.equalsIgnoreCase(expected)) {
                                    return true;
                                }
                            }
                            return false;
                    }
                }
            }
        }

        @Override
        public int getSize() {
            // TAG, CLASS and HAS_ATTR give 3, so an All of a tag and a class sums to 6.
            return this.kind == ID ? 2 : this.kind == ANY ? 1 : this.kind == ATTR ? 6 : 3;
        }
    }

    /** Every part matches (a compound selector). */
    static final class All extends Evaluator {
        final List<Evaluator> parts;

        All(List<Evaluator> parts) {
            this.parts = parts;
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Parts are tried in written order, stopping at the first that fails.
            for (Evaluator part : this.parts) {
                if (!part.matches(root, element)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int getSize() {
            int sum = 0;
            for (Evaluator part : this.parts) {
                sum += part.getSize();
            }
            return sum;
        }
    }

    /** One of the alternatives matches (a selector group). */
    static final class Any extends Evaluator {
        final List<Evaluator> alternatives;

        Any(List<Evaluator> alternatives) {
            this.alternatives = alternatives;
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Stops at the first alternative that matches.
            for (Evaluator alternative : this.alternatives) {
                if (alternative.matches(root, element)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getSize() {
            int sum = 0;
            for (Evaluator alternative : this.alternatives) {
                sum += alternative.getSize();
            }
            return sum;
        }
    }

    /** The right selector matches, and the left one matches the related element (within root). */
    static final class Combined extends Evaluator {
        final Evaluator left;
        final char combinator;
        final Evaluator right;

        Combined(Evaluator left, char combinator, Evaluator right) {
            this.left = left;
            this.combinator = combinator;
            this.right = right;
        }

        @Override
        public boolean matches(Element root, Element element) {
            // The element itself is tested against the right side first, and root itself can never
            // be the right side of a combinator.
            if (!this.right.matches(root, element) || element == root) {
                return false;
            }
            switch (this.combinator) {
                case '>': {
                    Element parent = parentOf(element);
                    // '>' needs the immediate parent to match the left side.
                    return parent != null && this.left.matches(root, parent);
                }
                case '+': {
                    Element previous = previousElement(element);
                    // '+' looks only at the nearest earlier element sibling.
                    return previous != null && this.left.matches(root, previous);
                }
                case '~': {
                    // '~' tries every earlier element sibling, nearest first.
                    for (Element previous = previousElement(element); previous != null; previous = previousElement(previous)) {
                        if (this.left.matches(root, previous)) {
                            return true;
                        }
                    }
                    return false;
                }
                default: {
                    // Walks up the ancestors. Root itself may match the left side, but the walk
                    // stops after it, so nothing above root counts.
                    for (Element parent = parentOf(element); parent != null; parent = parentOf(parent)) {
                        if (this.left.matches(root, parent)) {
                            return true;
                        }
                        if (parent == root) {
                            break;
                        }
                    }
                    return false;
                }
            }
        }

        @Override
        public int getSize() {
            // Each combinator adds 2 to the sizes of its sides, so "div > p" gives 3 + 3 + 2 = 8.
            return this.left.getSize() + this.right.getSize() + 2;
        }
    }
}
