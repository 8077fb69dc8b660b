/*
 * Reads two entries of the wrapped dictionary by key; only the page lookup checks the type of what
 * it finds.
 */
package unnamed;

/**
 * An object reference of the structure tree (/Type /OBJR, PDObjectReference): the annotation or
 * XObject (Obj) a structure element stands for, on a page (Pg).
 */
public final class ObjectReferenceWrapper extends PdfDictionaryWrapper {
    public ObjectReferenceWrapper(AttributeSource dictionary) {
        super(dictionary);
    }

    /** The referenced object (Obj), an annotation or XObject dictionary, or null. */
    public ChainableBase getReferencedObject() {
        return this.dictionary.getItem(AttributeKey.of("Obj"));
    }

    /** The page dictionary (Pg), or null when the reference names none. */
    public AttributeSource getPage() {
        ChainableBase page = this.dictionary.getItem(AttributeKey.of("Pg"));
        // A Pg entry that is not a dictionary is reported as no page at all.
        return page instanceof AttributeSource ? (AttributeSource) page : null;
    }
}
