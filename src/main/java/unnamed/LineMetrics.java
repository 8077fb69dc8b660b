/*
 * Derives the stroke width, dash pattern and underline flag of an annotation border. It prefers a
 * border style dictionary and otherwise indexes into the annotation's /Border array. A dash
 * pattern that is empty or all zeros is discarded, so callers draw a solid line.
 */
package unnamed;

/**
 * The border an appearance is stroked with (PDFBox's AnnotationBorder): its width and dash array
 * (null for a solid line) and whether it is an underline. compute reads them from the border
 * style dictionary when the annotation has one (width W; the dash array D for the dashed style
 * D; U underlines), else from the /Border array ([h v width] and an optional dash array). A dash
 * array of zeros only is dropped. LineStyle and RectDiff are the same reading under the names
 * other handlers give it.
 */
public final class LineMetrics {
    public float width;
    public float[] dashArray;
    public boolean underline;

    public LineMetrics(float width, float[] dashArray, boolean underline) {
        this.width = width;
        this.dashArray = dashArray;
        this.underline = underline;
    }

    public static LineMetrics compute(PdfContext annotation, BorderDictionary borderStyle) {
        float width = 0.0F;
        float[] dash = null;
        boolean underline = false;
        if (borderStyle == null) {
            PdfArray border = annotation.getBorder();
            // A missing or non-numeric third entry leaves width 0; for example, [0 0 2] gives
            // width 2 and no dash.
            if (border.items.size() >= 3 && border.getObject(2) instanceof PdfNumber) {
                width = ((PdfNumber) border.getObject(2)).floatValue();
            }
            // Example: [0 0 1 [3 2]] gives width 1 and dash [3, 2]. A fourth entry that is not an
            // array is ignored.
            if (border.items.size() > 3 && border.getObject(3) instanceof PdfArray) {
                dash = ((PdfArray) border.getObject(3)).toFloatArray();
            }
        } else {
            width = borderStyle.getWidth();
            String style = borderStyle.getStyle();
            // Only the dashed and underline styles change the defaults. Any other style keeps a
            // solid, non-underlined stroke of the dictionary's width.
            if (BorderDictionary.STYLE_DASHED.equals(style)) {
                dash = borderStyle.getDashStyle();
            }
            if (BorderDictionary.STYLE_UNDERLINE.equals(style)) {
                underline = true;
            }
        }
        if (dash != null) {
            boolean allZero = true;
            for (float value : dash) {
                if (Float.compare(value, 0.0F) != 0) {
                    allZero = false;
                    break;
                }
            }
            // Example: [0 0] and [] both become null, while [3 0] stays because one entry is
            // non-zero.
            if (allZero || dash.length == 0) {
                dash = null;
            }
        }
        return new LineMetrics(width, dash, underline);
    }

    /** The annotation's border style (/BS) when it has one, else null. */
    static BorderDictionary borderStyleOf(PdfContext annotation) {
        return annotation instanceof MarkupAnnotation ? ((MarkupAnnotation) annotation).getBorderStyle() : null;
    }
}
