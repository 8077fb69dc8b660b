/*
 * An annotation type reads and writes entries of its PDF dictionary and builds its appearance by
 * subtype. constructAppearances picks one handler per supported subtype and runs generate on it.
 * The getters turn dictionary entries into PageBounds, Points, float arrays or names. They return
 * null, an empty array or "None" when an entry is missing or of another type. The setters write
 * RECT_DIFF either as a wrapped bounds object or as a four-number array.
 */
package unnamed;

public class PdfAnnotation extends InkAnnotation {
    @Override
    public void constructAppearances(final PdfGraphicsState pdfGraphicsState) {
        final String subtype = this.getSubtype();
        PdfContentOperator pdfContentOperator = null;
        // Subtype names are compared exactly and case-sensitively; an unlisted or null subtype
        // leaves the handler null, so no appearance is generated.
        if ("Caret".equals(subtype)) {
            pdfContentOperator = new CaretAppearanceHandler(this, pdfGraphicsState);
        } else if ("FreeText".equals(this.getSubtype())) {
            final FreeTextAppearanceHandler freeTextHandler = new FreeTextAppearanceHandler(this, pdfGraphicsState);
            pdfContentOperator = freeTextHandler;
            // FreeText appearances use font size 10 and the font name from AttributeKey.FONT_NAME,
            // both set on the handler before generate runs.
            freeTextHandler.fontSize = 10.0F;
            freeTextHandler.fontName = AttributeKey.FONT_NAME;
        } else if ("Ink".equals(this.getSubtype())) {
            pdfContentOperator = new InkAppearanceHandler(this, pdfGraphicsState);
        } else if ("Polygon".equals(this.getSubtype())) {
            pdfContentOperator = new PolygonAppearanceHandler(this, pdfGraphicsState);
        } else if ("PolyLine".equals(this.getSubtype())) {
            pdfContentOperator = new PolylineAppearanceHandler(this, pdfGraphicsState);
        } else if ("Sound".equals(this.getSubtype())) {
            pdfContentOperator = new SoundAppearanceHandler(this, pdfGraphicsState);
        } else if ("FileAttachment".equals(this.getSubtype())) {
            pdfContentOperator = new FileAttachmentAppearanceHandler(this, pdfGraphicsState);
        }
        if (pdfContentOperator != null) {
            pdfContentOperator.generate();
        }
    }

    public PageBounds getRectDiff() {
        final ChainableBase p = this.dictionary.getDictionaryObject(AttributeKey.RECT_DIFF);
        PageBounds pageBounds;
        // Only an array entry becomes PageBounds; a missing or non-array entry yields null.
        if (p instanceof PdfArray) {
            pageBounds = new PageBounds((PdfArray) p);
        } else {
            pageBounds = null;
        }
        return pageBounds;
    }

    public PdfAnnotation(final AttributeSource attributeSource) {
        super(attributeSource);
    }

    public Points getCaretParent() {
        final AttributeSource attributeSource = (AttributeSource) this.dictionary.getDictionaryObject(AttributeKey.PARENT);
        Points points;
        // A missing parent entry gives null.
        if (attributeSource != null) {
            points = new Points(attributeSource, 3);
        } else {
            points = null;
        }
        return points;
    }

    public Points getBorderStyle() {
        final ChainableBase p = this.dictionary.getDictionaryObject(AttributeKey.BORDER_STYLE);
        Points points;
        if (p instanceof AttributeSource) {
            points = new Points((AttributeSource) p, 4);
        } else {
            points = null;
        }
        return points;
    }

    public final float getBorderWidth() {
        // 1.0f is the default passed to getFloat for when the entry is absent.
        return this.dictionary.getFloat(AttributeKey.BORDER_WIDTH, 1.0f);
    }

    public String getLineEndingEnd() {
        final ChainableBase p = this.dictionary.getDictionaryObject(AttributeKey.LINE_ENDINGS);
        final boolean b = p instanceof PdfArray;
        String s2;
        if (b) {
            final Object q = p;
            // Needs at least two items: for [/Square /OpenArrow] the end is OpenArrow, while a
            // one-element array reads as None at both ends.
            if (((PdfArray) q).items.size() >= 2) {
                s2 = ((PdfArray) q).getName(1, "None");
            } else {
                s2 = "None";
            }
        } else {
            s2 = "None";
        }
        return s2;
    }

    public String getLineEndingStart() {
        final ChainableBase p = this.dictionary.getDictionaryObject(AttributeKey.LINE_ENDINGS);
        final boolean b = p instanceof PdfArray;
        String t = "None";
        if (b) {
            final Object q = p;
            // Same two-item rule as the end: index 0 is read only when the array has at least two
            // items.
            if (((PdfArray) q).items.size() >= 2) {
                t = ((PdfArray) q).getName(0, "None");
            }
        }
        return t;
    }

    public final float[][] getInkList() {
        final ChainableBase p = this.dictionary.getDictionaryObject(AttributeKey.INK_LIST);
        int n = 0;
        if (p instanceof PdfArray) {
            // One row is made per ink path, and non-array entries become empty rows, e.g. [[1 2 3
            // 4] 5] gives {{1,2,3,4},{}}; a missing list gives a 0-by-0 array, never null.
            final float[][] array = new float[((PdfArray) p).items.size()][];
            while (n < ((PdfArray) p).items.size()) {
                final ChainableBase entry = ((PdfArray) p).getObject(n);
                if (entry instanceof PdfArray) {
                    array[n] = ((PdfArray) entry).toFloatArray();
                } else {
                    array[n] = new float[0];
                }
                ++n;
            }
            return array;
        }
        return new float[0][0];
    }

    public float[] getRectDiffValues() {
        final ChainableBase w = this.dictionary.getItem(AttributeKey.RECT_DIFF);
        float[] r;
        // Returns an empty array when the entry is missing or not an array.
        if (w instanceof PdfArray) {
            r = ((PdfArray) w).toFloatArray();
        } else {
            r = new float[0];
        }
        return r;
    }

    public AnnotationLink getPopup() {
        return this.getAnnotationLink(AttributeKey.POPUP);
    }

    public void setRectDiff(final PageBounds pageBounds) {
        // Stores the bounds object itself as a wrapped item, unlike setRectDiffValuesAll, which
        // builds a PdfArray.
        this.dictionary.setWrappedItem(AttributeKey.RECT_DIFF, pageBounds);
    }

    public void setRectDiffUniform(final float n) {
        // Uses the same margin on all four sides: 2 gives [2 2 2 2].
        this.setRectDiffValuesAll(n, n, n, n);
    }

    public void setRectDiffValuesAll(final float v3, final float v4, final float v5, final float v6) {
        final PdfArray pdfArray = new PdfArray();
        // The values are written in argument order into a new four-element array stored under
        // RECT_DIFF.
        pdfArray.add(new PdfFloat(v3));
        pdfArray.add(new PdfFloat(v4));
        pdfArray.add(new PdfFloat(v5));
        pdfArray.add(new PdfFloat(v6));
        this.dictionary.setItem(AttributeKey.RECT_DIFF, pdfArray);
    }
}
