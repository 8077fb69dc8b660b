/*
 * Mutable holder filled during a search; index stays -1 and target null until they are set.
 */
package unnamed;

/**
 * State of a search for a page's index in the PDF page tree: the page dictionary looked for and
 * the index reached (-1 until found). PageTree.searchIndex fills it.
 */
public final class PageLookup {
    public int index = -1;
    public PdfDictionary target;
}
