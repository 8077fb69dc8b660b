/*
 * Static node helpers: a fixed HTML parser for any node, a measure invalidation forwarded to
 * IteratorBase, and the composer's 64-bit compound key hash narrowed to an int.
 */
package unnamed;

/** Node helpers: compositeKeyHash is the composer's compound key hash as the node's int key. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The parse settings a document's nodes are built with (the HTML parser's: tag and attribute case folded). */
    public static final class Parser {
        public final ParseSettings settings;

        public Parser(ParseSettings settings) {
            this.settings = settings;
        }
    }

    /**
     * The parser of node's document. Documents here do not keep the parser that built them, so
     * every node gets the HTML parser with its default settings.
     */
    public static Parser parser(Node node) {
        return new Parser(ParseSettings.htmlDefault);
    }

    /** A label's layout inputs changed: its hosts measure it again on the next frame. */
    public static void invalidateMeasure(Object node) {
        IteratorBase.invalidate(node);
    }

    public static int compositeKeyHash(Composer composer) {
        // Long.hashCode XORs the high and low 32-bit halves, so 0x100000001L gives 1 ^ 1 = 0;
        // distinct compound keys can therefore share an int key.
        return Long.hashCode(composer.compoundKeyHash);
    }
}
