/*
 * Wraps one annotation dictionary and reads or writes its entries on demand. It holds no other
 * state, so every getter reflects the dictionary's current contents. fromObject picks the subclass
 * by /Subtype, and buildAppearance and draw both end in constructAppearances, which a subclass
 * overrides.
 */
package unnamed;

import java.io.IOException;

/**
 * A PDF annotation over its dictionary (the base of PdfAnnotation and the markup annotations):
 * dictionary is the annotation's dictionary. It reads the common entries (Subtype,
 * Rect, Contents, NM, Border, F, AP and its normal appearance) and writes Rect. fromObject makes
 * the annotation object for a dictionary by its Subtype. constructAppearances builds an appearance
 * stream for the annotation; the base kind builds none (a subclass that can overrides it), and
 * buildAppearance is the same call under the line annotation's name.
 */
public class PdfContext implements ContentProvider {
    public final AttributeSource dictionary;

    public PdfContext() {
        this(new Paint2());
        // The no-argument form starts with a fresh dictionary and sets its /Type to the ANNOTATION
        // key.
        this.dictionary.setItem(AttributeKey.TYPE, AttributeKey.ANNOTATION);
    }

    public PdfContext(AttributeSource dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * The annotation for a dictionary: a line annotation as CertificateProfile, a square or circle
     * as SquareCircleAnnotation, any other subtype (or a dictionary without one) as
     * PdfCatalogObject. Anything but a dictionary fails with an IOException.
     */
    public static PdfContext fromObject(ChainableBase base) throws IOException {
        // A null base also fails here, because instanceof is false for null.
        if (!(base instanceof AttributeSource)) {
            throw new IOException("Error: Unknown annotation type " + base);
        }
        AttributeSource dictionary = (AttributeSource) base;
        String subtype = dictionary.getName(AttributeKey.SUBTYPE);
        if ("Line".equals(subtype)) {
            return new CertificateProfile(dictionary);
        }
        // A Square or Circle dictionary that is not a Paint2 falls through to PdfCatalogObject.
        if (("Square".equals(subtype) || "Circle".equals(subtype)) && dictionary instanceof Paint2) {
            return new SquareCircleAnnotation((Paint2) dictionary);
        }
        return new PdfCatalogObject(dictionary);
    }

    public String getSubtype() {
        return this.dictionary.getName(AttributeKey.SUBTYPE);
    }

    /** The annotation's rectangle (/Rect) in default user space, or null when it has none. */
    public PageBounds getRectangle() {
        ChainableBase rect = this.dictionary.getDirect(AttributeKey.of("Rect"));
        // A /Rect with any number of entries other than four counts as missing.
        if (rect instanceof PdfArray && ((PdfArray) rect).items.size() == 4) {
            return new PageBounds((PdfArray) rect);
        }
        return null;
    }

    public void setRectangle(PageBounds rectangle) {
        this.dictionary.setItem(AttributeKey.of("Rect"), rectangle == null ? null : rectangle.provide());
    }

    /** The text shown for the annotation (/Contents), or null. */
    public String getContents() {
        return this.dictionary.getString(AttributeKey.CONTENTS_STREAM);
    }

    /** The annotation's name (/NM), or null. */
    public String getAnnotationName() {
        return this.dictionary.getString(AttributeKey.of("NM"));
    }

    /** The annotation flags (/F). */
    public int getAnnotationFlags() {
        // A missing /F reads as 0.
        return this.dictionary.getInt(AttributeKey.of("F"), null, 0);
    }

    /** The border array (/Border): horizontal and vertical corner radius and width; [0 0 1] by default. */
    public PdfArray getBorder() {
        ChainableBase border = this.dictionary.getDirect(AttributeKey.of("Border"));
        // An array with fewer than three entries counts as missing. The default is a new array on
        // each call, so changing it does not touch the dictionary.
        if (border instanceof PdfArray && ((PdfArray) border).items.size() >= 3) {
            return (PdfArray) border;
        }
        PdfArray standard = new PdfArray();
        standard.add(PdfInteger.of(0));
        standard.add(PdfInteger.of(0));
        standard.add(PdfInteger.of(1));
        return standard;
    }

    /** The appearance dictionary (/AP), or null. */
    public Paint2 getAppearance() {
        return this.dictionary.getDictionary(AttributeKey.APPEARANCE);
    }

    /**
     * The normal appearance stream (a form XObject): /AP's /N, or, when that holds one stream per state, the one
     * for the annotation's appearance state (/AS). Null when there is none.
     */
    public PdfImageDictionary getNormalAppearanceStream() {
        Paint2 appearance = getAppearance();
        if (appearance == null) {
            return null;
        }
        ChainableBase normal = appearance.getDirect(AttributeKey.N);
        // A dictionary under /N that is not a stream holds one stream per state: with /N << /On s1
        // /Off s2 >> and /AS /Off this gives s2, and without /AS it gives null.
        if (normal instanceof AttributeSource && !(normal instanceof PdfStream)) {
            ChainableBase state = this.dictionary.getDirect(AttributeKey.of("AS"));
            normal = state != null ? ((AttributeSource) normal).getDirect(state) : null;
        }
        // Each call wraps the stream in a new PdfImageDictionary.
        return normal instanceof PdfStream ? new PdfImageDictionary((StreamDictionary) normal) : null;
    }

    /** Builds the annotation's appearance stream for the document; this kind builds none. */
    public void constructAppearances(PdfGraphicsState document) {
    }

    public void buildAppearance(PdfGraphicsState document) {
        constructAppearances(document);
    }

    /** Draws the annotation's appearance for the document (constructAppearances under the shape annotations' name). */
    public void draw(PdfGraphicsState document) {
        constructAppearances(document);
    }

    @Override
    public ChainableBase provide() {
        // Returns the dictionary itself, so PdfArrays.of puts the annotation's own dictionary into
        // the array.
        return this.dictionary;
    }
}
