package unnamed;

/**
 * Square or Circle annotation.
 *
 */
public final class SquareCircleAnnotation extends PdfAnnotation {
    /**
     * Create a Square/Circle annotation from a dictionary.
     *
     * @param dictionary The annotations dictionary.
     */
    public SquareCircleAnnotation(Paint2 dictionary) {
        super(dictionary);
    }

    /**
     * Get the rect differences. These are optional, but if they are present they
     * can be used to display the real size of the "inner" area of the annotation.
     *
     * @return The rect differences, or null if they are not present.
     */
    @Override
    public PageBounds getRectDiff() {
        // Returns null when the entry is absent, whereas getRectDiffValues returns an empty array
        // in that case.
        PdfArray rd = (PdfArray) dictionary.getDirect(AttributeKey.RECT_DIFF);
        return rd != null ? new PageBounds(rd) : null;
    }

    /**
     * Get the rect differences. These are optional, but if they are present they
     * can be used to display the real size of the "inner" area of the annotation.
     *
     * @return The rect differences; an empty array in case they haven't been set.
     */
    @Override
    public float[] getRectDiffValues() {
        // Any value that is not a PdfArray, including a missing one, yields an empty array rather
        // than an error.
        ChainableBase base = dictionary.getItem(AttributeKey.RECT_DIFF);
        return (base instanceof PdfArray)
                ? ((PdfArray) base).toFloatArray()
                : new float[0];
    }

    /**
     * Set the rectangle difference. This is optional, but if you want the real
     * contents of your annotation drawn smaller than the annotation itself, this
     * is needed.
     *
     * @param rd The inner rect difference.
     *
     */
    @Override
    public void setRectDiff(PageBounds rd) {
        dictionary.setItem(AttributeKey.RECT_DIFF, rd);
    }

    /**
     * Set the rectangle difference, the same value on all four sides.
     *
     * @param difference The difference to be used on all sides.
     **/
    @Override
    public void setRectDiffUniform(float difference) {
        setRectDiffValuesAll(difference, difference, difference, difference);
    }

    /**
     * Set the rectangle difference. This is optional, but if you want the real
     * contents of your annotation drawn smaller than the annotation itself, the
     * difference between the annotation rectangle and the bounding box of the
     * square/circle contents.
     *
     * @param left   The left difference.
     * @param bottom The bottom difference.
     * @param right  The right difference.
     * @param top    The top difference.
     */
    @Override
    public void setRectDiffValuesAll(float left, float bottom, float right, float top) {
        // Values are stored in the order left, bottom, right, top, and getRectDiffValues returns
        // them in that same order.
        PdfArray margins = new PdfArray();
        margins.add(new PdfRealNumber(left));
        margins.add(new PdfRealNumber(bottom));
        margins.add(new PdfRealNumber(right));
        margins.add(new PdfRealNumber(top));
        // This replaces any rect difference already stored under the same key.
        dictionary.setItem(AttributeKey.RECT_DIFF, margins);
    }

    @Override
    public void draw(PdfGraphicsState appearanceStream) {
        // The literal is on the left, so a null subtype draws nothing. Subtypes other than Circle
        // and Square also draw nothing.
        if ("Circle".equals(getSubtype())) {
            CircleAppearanceHandler circle = new CircleAppearanceHandler(this, appearanceStream);
            circle.generateNormalAppearance();
        } else if ("Square".equals(getSubtype())) {
            PdfContentWriter square = new PdfContentWriter(this, appearanceStream);
            square.generateNormalAppearance();
        }
    }

    /**
     * This will get the subtype of the annotation.
     * 
     * @return The subtype.
     */
    @Override
    public String getSubtype() {
        return dictionary.getNameAsString(AttributeKey.SUBTYPE);
    }

    @Override
    public AnnotationSubDictionary getCaretParent() {
        Paint2 dict = (Paint2) dictionary.getDirect(AttributeKey.BE);

        // Returns null when the entry is missing. A present value must be a Paint2, or the cast
        // fails.
        if (dict != null)
            return new AnnotationSubDictionary(dict, 3);
        return null;
    }

    /**
     * This will get the border style dictionary.
     *
     * @return The border style dictionary.
     */
    @Override
    public AnnotationSubDictionary getBorderStyle() {
        ChainableBase bs = dictionary.getDirect(AttributeKey.BORDER_STYLE);
        // Unlike getCaretParent, a value that is not a dictionary returns null instead of failing
        // a cast.
        return (bs instanceof Paint2) ? new AnnotationSubDictionary((Paint2) bs, 4) : null;
    }

    @Override
    public AnnotationColor getPopup() {
        return getAnnotationColor(AttributeKey.FILL_COLOR);
    }
}
