/*
 * Wraps a page-tree root and its document so the pages can be walked with a for-each loop.
 */
package unnamed;

import java.util.Iterator;

/**
 * The pages of a document, as the form repair walks them: the page tree under root (the
 * catalog's /Pages), each page given as a StructElement in order (ElementIterator).
 */
public final class FieldTree implements Iterable<StructElement> {
    public final Paint2 root;
    public final PdfGraphicsState document;

    public FieldTree(Paint2 root, PdfGraphicsState document) {
        this.root = root;
        this.document = document;
    }

    @Override
    public Iterator<StructElement> iterator() {
        // A null root hands ElementIterator null instead of building a PageTree. Otherwise each
        // call builds a new PageTree iterator, so the tree can be walked more than once.
        return new ElementIterator(this.root == null ? null : new PageTree(this.root, this.document).iterator());
    }
}
