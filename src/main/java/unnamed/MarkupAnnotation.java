/*
 * Reads and writes annotation entries directly in the dictionary held by PdfContext. Nothing is
 * cached, so each getter reflects the current dictionary. Every colour getter goes through
 * colorArray, which yields the array or null, and then wraps the array in the requested class with
 * a null second argument. Border style and border effect both wrap their dictionary in Points and
 * are told apart by the constant passed.
 */
package unnamed;

/**
 * The entries of annotations that appearance handlers read (PDAnnotationMarkup and the shape,
 * ink and text markup annotations): colours (/C, /IC) as colour objects, the constant opacity
 * (/CA), the border style (/BS) and border effect (/BE), the rect difference (/RD), the quad
 * points and the rectangle under the names the handlers use. ShapeAnnotation and InkAnnotation
 * are the same view under their names and extend it; PdfAnnotation extends them, so every
 * annotation object is one. The colour getters all read a colour array: they differ only in the
 * name of the colour class they give (getColor, get and getColorEntry a PdfColor, getAnnotationColor an AnnotationColor,
 * getAnnotationLink an AnnotationLink, getPopupAnnotation a PopupAnnotation) and give null when
 * the entry is not an array.
 */
public class MarkupAnnotation extends PdfContext {
    public MarkupAnnotation() {
        super();
    }

    public MarkupAnnotation(AttributeSource dictionary) {
        super(dictionary);
    }

    static PdfArray colorArray(AttributeSource dictionary, Object key) {
        ChainableBase value = dictionary.getItem(key);
        // A missing key and a non-array value both fail instanceof and give null, so callers only
        // need a null check.
        return value instanceof PdfArray ? (PdfArray) value : null;
    }

    /** The colour array under key as a colour, or null. */
    public static PdfColor readColor(AttributeSource dictionary, Object key) {
        PdfArray array = colorArray(dictionary, key);
        return array == null ? null : new PdfColor(array, null);
    }

    public PdfColor getColor(Object key) {
        return readColor(this.dictionary, key);
    }

    public PdfColor get(Object key) {
        return readColor(this.dictionary, key);
    }

    public PdfColor getColorEntry(Object key) {
        return readColor(this.dictionary, key);
    }

    public AnnotationColor getAnnotationColor(Object key) {
        PdfArray array = colorArray(this.dictionary, key);
        return array == null ? null : new AnnotationColor(array, null);
    }

    public AnnotationLink getAnnotationLink(Object key) {
        PdfArray array = colorArray(this.dictionary, key);
        return array == null ? null : new AnnotationLink(array, null);
    }

    public PopupAnnotation getPopupAnnotation(Object key) {
        PdfArray array = colorArray(this.dictionary, key);
        return array == null ? null : new PopupAnnotation(array, null);
    }

    /** The constant opacity (/CA), 1 when absent. */
    public float getConstantOpacity() {
        return this.dictionary.getFloat(AttributeKey.of("CA"), 1.0F);
    }

    /**
     * Another name for the constant opacity; /CA 0.5 gives 0.5.
     */
    public float getOpacity() {
        return getConstantOpacity();
    }

    /** The border style (/BS) when it is a dictionary, else null. */
    public BorderDictionary getBorderStyle() {
        ChainableBase value = this.dictionary.getItem(AttributeKey.BORDER_STYLE);
        // A /BS that is present but not a dictionary, such as a name, gives null just like an
        // absent one.
        return value instanceof AttributeSource ? new Points((AttributeSource) value, Points.BORDER_STYLE) : null;
    }

    public BorderDictionary getBorderInfo() {
        return getBorderStyle();
    }

    /** The border effect (/BE) when it is a dictionary, else null. */
    public BorderDictionary getBorderEffect() {
        ChainableBase value = this.dictionary.getItem(AttributeKey.of("BE"));
        return value instanceof AttributeSource ? new Points((AttributeSource) value, Points.BORDER_EFFECT) : null;
    }

    /** The rect difference (/RD: left, top, right, bottom insets), or null when absent. */
    public float[] getRectDifference() {
        ChainableBase value = this.dictionary.getItem(AttributeKey.of("RD"));
        // Only a four-element array counts: /RD [1 2 3 4] gives {1, 2, 3, 4}, while a
        // three-element array gives null.
        if (value instanceof PdfArray && ((PdfArray) value).items.size() == 4) {
            return ((PdfArray) value).toFloatArray();
        }
        return null;
    }

    public void setRectDifference(float[] differences) {
        // null removes /RD instead of writing an empty array.
        if (differences == null) {
            this.dictionary.remove(AttributeKey.of("RD"));
            return;
        }
        PdfArray array = new PdfArray();
        // Values are written in array order with no length check, each as a PdfFloat.
        for (float value : differences) {
            array.add(new PdfFloat(value));
        }
        this.dictionary.setItem(AttributeKey.of("RD"), array);
    }

    /** The quad points (/QuadPoints) of a text markup annotation, or null. */
    public float[] getQuadPoints() {
        ChainableBase value = this.dictionary.getItem(AttributeKey.of("QuadPoints"));
        // Unlike getRectDifference, this passes on an array of any length as is.
        return value instanceof PdfArray ? ((PdfArray) value).toFloatArray() : null;
    }

    public PageBounds getBounds() {
        // getBounds, getPageBounds and setBounds all pass to the inherited rectangle accessors, so
        // they read and write the same entry.
        return getRectangle();
    }

    public void setBounds(PageBounds bounds) {
        setRectangle(bounds);
    }

    public PageBounds getPageBounds() {
        return getRectangle();
    }

    /** The normal appearance form, or null when the annotation has none. */
    public PdfImageDictionary getNormalAppearance() {
        // Forwards to the inherited stream getter; the result is typed as the image-dictionary
        // class.
        return getNormalAppearanceStream();
    }
}
