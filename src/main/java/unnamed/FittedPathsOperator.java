/*
 * Builds the appearance stream of an ink annotation. It reads the stroke color and border width,
 * widens the page bounds to enclose every ink point plus a margin, then strokes each ink path with
 * that color, the optional dash pattern and the width. Nothing is drawn when the color array is
 * missing or empty, or when the width is zero. IO errors are logged, and closing the writer is
 * attempted in every case.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class FittedPathsOperator extends PdfContentOperator {
    public FittedPathsOperator(PdfContext context, PdfGraphicsState state) {
        super(context, state);
    }

    @Override
    public final void drawFittedPaths() {
        PdfAnnotation annotation = (PdfAnnotation) this.annotation;
        PdfNumberArray arr = annotation.get(AttributeKey.COLOR);
        // No color array, or an empty one, leaves the bounds and the stream untouched.
        if(arr == null || arr.getValues().length == 0) {
            return;
        }
        final RectDiff rectDiff = RectDiff.of(annotation, annotation.getBorderWidth());
        if(Float.compare(rectDiff.width, 0) == 0) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = Float.MIN_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = Float.MIN_VALUE;
        for(float[] a : annotation.getInkList()) {
            // Each ink array is a flat run of x, y pairs; an odd trailing value is ignored because
            // the count is length/2.
            for(int i = 0, l = a.length/2; i < l; i++) {
                float x = a[i*2];
                float y = a[i*2+1];
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        PageBounds rect = annotation.getPageBounds();
        if(rect == null) {
            return;
        }
        // grow the bounds so they cover every point plus twice the line width
        rect.setLeft(Math.min(minX - rectDiff.width*2, rect.left()));
        rect.setTop(Math.min(minY - rectDiff.width*2, rect.top()));
        rect.setRight(Math.max(maxX + rectDiff.width*2, rect.right()));
        rect.setBottom(Math.max(maxY + rectDiff.width*2, rect.bottom()));

        // The widened bounds are stored back before the stream is opened.
        annotation.setRectDiff(rect);
        PdfStreamWriter contentWriter = null;
        try {
            // prepare stream
            contentWriter = this.openStream(false);

            PdfContentOperator.initStream(contentWriter, annotation.getOpacity());
            contentWriter.setStrokeColor(arr);
            float[] pattern = rectDiff.dashPattern;
            if(pattern != null) {
                contentWriter.setDashPattern(pattern);
            }
            contentWriter.setLineWidth(rectDiff.width);
            // Each ink array becomes one subpath: the first point is a moveTo, the rest are lineTo
            // calls, and closePath joins the last point back to the first.
            for(float[] a : annotation.getInkList()) {
                for(int i = 0, l = a.length/2; i < l; i++) {
                    float x = a[i*2];
                    float y = a[i*2+1];
                    if(i == 0) {
                        contentWriter.moveTo(x, y);
                    } else {
                        contentWriter.lineTo(x, y);
                    }
                }
                contentWriter.closePath();
            }
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            // Runs whether writing succeeded or failed; contentWriter is still null if openStream
            // threw.
            Dispatchers2.closeQuietly(contentWriter);
        }
    }
}
