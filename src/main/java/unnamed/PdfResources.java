/*
 * Looks up named resources in two steps: first the sub-dictionary for a kind, then the name inside
 * it. The no-argument constructor starts from a new empty Paint2, and the other wraps the given
 * one, so lookups see later changes made to it.
 */
package unnamed;

import java.util.HashMap;

/**
 * A PDF resource dictionary (/Resources, or a form's /DR): the fonts, XObjects, colour spaces and
 * graphics states that content refers to by name. The document's resourceCache is one too: an
 * empty dictionary whose cache keeps what its pages have already loaded, by object.
 */
public final class PdfResources extends ResourceSet implements PdfObjectProvider, ResourceCache {
    public final Paint2 dictionary;
    /**
     * Starts empty, and nothing in this class clears it.
     */
    public final HashMap<Object, Object> cache = new HashMap<>();

    public PdfResources() {
        this.dictionary = new Paint2();
    }

    public PdfResources(Paint2 dictionary) {
        this.dictionary = dictionary;
    }

    /** The resource of a kind (Font, XObject, ExtGState, ColorSpace, Pattern, Shading) by name, or null. */
    public ChainableBase get(AttributeKey kind, AttributeKey name) {
        // A kind with no sub-dictionary gives null before the name is looked at, so callers cannot
        // tell a missing Font entry from a missing font name.
        Paint2 names = this.dictionary.getDictionary(kind);
        return names == null ? null : names.getDirect(name);
    }

    /** The font dictionary under name, or null. */
    public Paint2 getFont(AttributeKey name) {
        ChainableBase font = get(AttributeKey.FONT, name);
        // A value that is present but is not a Paint2 also gives null.
        return font instanceof Paint2 ? (Paint2) font : null;
    }

    /** The XObject (a form or image stream) under name, or null. */
    public ChainableBase getXObject(AttributeKey name) {
        return get(AttributeKey.XOBJECT, name);
    }

    @Override
    public ChainableBase provide() {
        return this.dictionary;
    }
}
