/*
 * Resolves outline entries of a PDF by reading one dictionary at a time. Every wrapper holds a
 * single dictionary, and child builds a fresh wrapper on each call, so nothing is cached or shared
 * between nodes. findDestinationPage tries the item's own Dest first, then the D of a GoTo action.
 * After that, for a value that is not an array and a document that is given, it looks the value up
 * through the catalog's named destinations. Only an array whose first element is a dictionary
 * produces a page; every other shape ends in null.
 */
package unnamed;

/**
 * A node of a PDF document's outline (bookmark) tree: the outline root or one outline item,
 * wrapping its dictionary. child(key) follows a link entry (First, Next, ...) to the node it
 * names; findDestinationPage resolves the item's target page from its Dest entry, or from the
 * D entry of a GoTo action (A), where an explicit destination is an array whose first element is
 * the page dictionary. A named destination (a name or string) is not resolved: it gives null.
 */
public final class PageNode {
    private final DictionaryNode node;

    public PageNode(DictionaryNode node) {
        this.node = node;
    }

    public DictionaryNode dictionary() {
        return node;
    }

    /** The node that the entry under key links to, or null when it is absent or not a dictionary. */
    public PageNode child(AttributeKey key) {
        Object item = node.getItem(key);
        return item instanceof DictionaryNode ? new PageNode((DictionaryNode) item) : null;
    }

    /** The page this item goes to, or null when it has no explicit page destination. */
    public PdfPageRef findDestinationPage(PdfGraphicsState doc) {
        // Dest wins: A is read only when Dest is absent, so an item that has both never consults
        // its action.
        Object dest = node.getItem(AttributeKey.DEST);
        if (dest == null) {
            Object action = node.getItem(AttributeKey.A);
            if (action instanceof DictionaryNode) {
                DictionaryNode actionDict = (DictionaryNode) action;
                // Only a GoTo action names a page of this document.
                Object type = actionDict.getItem(AttributeKey.S);
                // S must be a name equal to GoTo; any other action type, or a missing S, leaves
                // dest null.
                if (type instanceof AttributeKey && "GoTo".equals(((AttributeKey) type).name)) {
                    dest = actionDict.getItem(AttributeKey.D);
                }
            }
        }
        // With a null doc the value stays as it is and, not being an array, falls through to null.
        // Whatever the catalog lookup returns goes through the same array check below.
        if (dest instanceof ChainableBase && !(dest instanceof PdfArray) && doc != null) dest = doc.catalog().findNamedDestination((ChainableBase) dest);
        if (dest instanceof PdfArray) {
            PdfArray array = (PdfArray) dest;
            // An empty array returns early, so getObject(0) is never asked for a missing element.
            if (array.items.isEmpty()) {
                return null;
            }
            Object page = array.getObject(0);
            if (page instanceof DictionaryNode) {
                return new PdfPageRef((DictionaryNode) page);
            }
        }
        return null;
    }
}
