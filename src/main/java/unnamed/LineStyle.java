/*
 * Copies a LineMetrics reading into mutable fields that a handler can adjust before drawing.
 */
package unnamed;

/**
 * The stroke of an annotation's border (LineMetrics under the text markup handler's names):
 * lineWidth and dashPattern, which the handler may change. of reads the border style when the
 * annotation has one, else the given /Border array.
 */
public final class LineStyle {
    public float lineWidth;
    public float[] dashPattern;
    public boolean underline;

    public LineStyle(float lineWidth, float[] dashPattern, boolean underline) {
        this.lineWidth = lineWidth;
        this.dashPattern = dashPattern;
        this.underline = underline;
    }

    public static LineStyle of(PdfContext annotation, PdfArray border) {
        BorderDictionary style = LineMetrics.borderStyleOf(annotation);
        LineMetrics metrics;
        // With a border style, or with no /Border array passed in, LineMetrics.compute reads the
        // annotation itself. Otherwise the passed array is read directly.
        if (style != null || border == null) {
            metrics = LineMetrics.compute(annotation, style);
        } else {
            // Unlike compute, this path keeps any dash array as given, including empty or all-zero
            // ones, and never sets underline.
            float width = border.items.size() >= 3 && border.getObject(2) instanceof PdfNumber
                    ? ((PdfNumber) border.getObject(2)).floatValue() : 0.0F;
            float[] dash = border.items.size() > 3 && border.getObject(3) instanceof PdfArray
                    ? ((PdfArray) border.getObject(3)).toFloatArray() : null;
            metrics = new LineMetrics(width, dash, false);
        }
        return new LineStyle(metrics.width, metrics.dashArray, metrics.underline);
    }
}
