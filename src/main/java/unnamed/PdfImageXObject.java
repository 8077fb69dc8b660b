/*
 * Reads an image XObject's size, bit depth, mask flag and colour space from its stream dictionary,
 * accepting either the full or the abbreviated keys.
 */
package unnamed;

/**
 * An image XObject (Subtype Image): its stream's dictionary gives the size, the bits per
 * component, the colour space and whether it is a stencil mask; context is the resources it was
 * read in.
 */
public final class PdfImageXObject extends PdfXObject {
    public final PdfPageContext context;

    public PdfImageXObject(EpubBook stream, PdfPageContext context) {
        super(stream, AttributeKey.IMAGE);
        this.context = context;
    }

    private AttributeSource dictionary() {
        // Every getter goes through this cast of the wrapped stream's root to a dictionary.
        return (AttributeSource) this.streamWrapper.root;
    }

    public int getWidth() {
        // Each getter passes the full key, its inline-image abbreviation and a default; here the
        // default is -1 when no size is given.
        return dictionary().getInt(AttributeKey.of("Width"), AttributeKey.of("W"), -1);
    }

    public int getHeight() {
        return dictionary().getInt(AttributeKey.of("Height"), AttributeKey.of("H"), -1);
    }

    public int getBitsPerComponent() {
        return dictionary().getInt(AttributeKey.of("BitsPerComponent"), AttributeKey.of("BPC"), -1);
    }

    public boolean isStencil() {
        return dictionary().getBoolean(AttributeKey.of("ImageMask"), AttributeKey.of("IM"), false);
    }

    /** The colour space entry as stored (a name or an array), or null. */
    public ChainableBase getColorSpace() {
        return dictionary().getOrDefault(AttributeKey.of("ColorSpace"), AttributeKey.of("CS"));
    }
}
