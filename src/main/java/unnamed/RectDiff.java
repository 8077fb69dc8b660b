/*
 * Picks the stroke for an ink path: the border style's computed width and dash array take
 * precedence over the width passed in.
 */
package unnamed;

/**
 * The stroke of an ink annotation's paths (LineMetrics under the ink handler's names): width and
 * dashPattern. of reads the border style when the annotation has one (its width and dashes),
 * else takes the width given (the annotation's /W).
 */
public final class RectDiff {
    public final float width;
    public final float[] dashPattern;

    public RectDiff(float width, float[] dashPattern) {
        this.width = width;
        this.dashPattern = dashPattern;
    }

    /**
     * With no border style, the result has the given width and a null dashPattern; with a style,
     * the passed width is ignored.
     */
    public static RectDiff of(PdfContext annotation, float width) {
        BorderDictionary style = LineMetrics.borderStyleOf(annotation);
        if (style != null) {
            LineMetrics metrics = LineMetrics.compute(annotation, style);
            return new RectDiff(metrics.width, metrics.dashArray);
        }
        return new RectDiff(width, null);
    }
}
