package unnamed;

import java.io.IOException;

/**
 * Represents an object reference PDF type.
 *
 */
public class PdfObjectReference implements ContentProvider {
    public static final String TYPE = "OBJR";

    private final Paint2 dictionary;

    /**
     * Creates a new instance of PdfObjectReference with empty dictionary (no referenced object).
     */
    public PdfObjectReference() {
        this.dictionary = new Paint2();

        dictionary.setName(AttributeKey.TYPE, TYPE);
    }

    /**
     * Creates a new instance of PdfObjectReference.
     *
     * @param dictionary the dictionary that holds the object reference information.
     */
    public PdfObjectReference(Paint2 dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public Paint2 provide() {
        return dictionary;
    }

    public ContentProvider getObject() {
        // Returns null when OBJ is missing, is not a dictionary, or cannot be read.
        ChainableBase obj = provide().getItem(AttributeKey.OBJ);

        if (!(obj instanceof Paint2)) return null;

        try {
            // A stream is tried as an XObject first; it falls through to the generic conversion
            // when create returns null.
            if (obj instanceof PdfStreamObject) {
                PdfXObject xobject = PdfXObject.create(obj, null);

                if (xobject != null) return xobject;
            }

            PdfContext obj2 = PdfContext.fromObject(obj);

            // A PdfCatalogObject result is kept only when the dictionary's TYPE is ANNOTATION.
            if (obj2 instanceof PdfCatalogObject &&
                    !AttributeKey.ANNOTATION.equals(((Paint2) obj).getItem(AttributeKey.TYPE))) {
                return null;
            }

            return obj2;
        } catch (IOException ignored) {
        }
        return null;
    }

    public void setObject(PdfContext content) {
        provide().setItem(AttributeKey.OBJ, content);
    }

    public void setStreamObject(PdfXObject xObject) {
        provide().setItem(AttributeKey.OBJ, xObject);
    }
}
