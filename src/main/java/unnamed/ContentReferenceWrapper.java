/*
 * Typed view over a dictionary; both entries are read again on every call rather than cached.
 */
package unnamed;

/**
 * A marked-content reference of the structure tree (/Type /MCR, PDMarkedContentReference): the
 * marked-content sequence MCID of a page's content (Pg, else the page of the parent element).
 */
public final class ContentReferenceWrapper extends PdfDictionaryWrapper {
    public ContentReferenceWrapper(AttributeSource dictionary) {
        super(dictionary);
    }

    /** The marked-content identifier (MCID), -1 when absent. */
    public int getMcid() {
        // The default of -1 marks absence, because valid MCIDs are non-negative.
        return this.dictionary.getInt(AttributeKey.of("MCID"), null, -1);
    }

    /** The page dictionary (Pg), or null when the reference names none. */
    public AttributeSource getPage() {
        ChainableBase page = this.dictionary.getItem(AttributeKey.of("Pg"));
        // A Pg entry of any other type is treated the same as a missing one.
        return page instanceof AttributeSource ? (AttributeSource) page : null;
    }

    @Override
    public String toString() {
        return "mcid=" + getMcid();
    }
}
