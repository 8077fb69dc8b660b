/*
 * Wraps each page's dictionary in a new StructElement when next is called. A null page iterator
 * reports no elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a document's pages in order as StructElements (over the page tree's iterator; an absent
 * tree has no pages).
 */
public final class ElementIterator implements Iterator<StructElement> {
    private final Iterator<PdfPageRef> pages;

    public ElementIterator(Iterator<PdfPageRef> pages) {
        this.pages = pages;
    }

    @Override
    public boolean hasNext() {
        return this.pages != null && this.pages.hasNext();
    }

    @Override
    public StructElement next() {
        // Checks through hasNext, so a null or exhausted iterator throws NoSuchElementException
        // here rather than a NullPointerException.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return new StructElement(this.pages.next().dictionary);
    }
}
