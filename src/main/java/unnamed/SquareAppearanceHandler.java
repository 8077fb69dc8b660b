/*
 * Works out the line width, opens the appearance stream, and sets stroke and fill colours, opacity
 * and border line. It then traces a closed four-sided path inset by half the line width and draws
 * it. An IOException while drawing is logged, and the stream is closed whether or not drawing
 * failed.
 */
package unnamed;

import android.util.Log;
import java.io.IOException;

/**
 * Builds the normal appearance of a square annotation: a rectangle inside the annotation's
 * rectangle, inset by half the line width, stroked in the annotation colour and filled with its
 * interior colour when it has one. generateNormalAppearance generates it.
 */
public final class SquareAppearanceHandler extends PdfContentOperator {
    public SquareAppearanceHandler(PdfContext context, AnnotationDocument graphicsState) {
        super(context, (PdfGraphicsState) graphicsState);
    }

    public final void generateNormalAppearance() {
        // The cast assumes the handler was built with an annotation as its context, as
        // SquareAnnotation does.
        PdfAnnotation annotation = (PdfAnnotation) this.context;
        // Line width as for other shapes: the border style, else a numeric third Border element,
        // else 1.
        float lineWidth;
        BorderDictionary borderStyle = annotation.getBorderStyle();
        if (borderStyle != null) {
            lineWidth = borderStyle.getWidth();
        } else {
            PdfArray border = annotation.getBorder();
            // A Border array with fewer than three elements, or whose third element is not a
            // number, gives 1; for example [0 0 3] gives 3.
            lineWidth = (border.elements.size() < 3 || !(border.getObject(2) instanceof PdfNumber)) ? 1.0f : ((PdfNumber) border.getObject(2)).floatValue();
        }
        PageBounds rect = annotation.getRectangle();
        // Without a rectangle, nothing is drawn and no stream is opened.
        if (rect == null) {
            return;
        }
        AppearanceContentStream stream = null;
        try {
            // stream can still be null in the finally block if getAppearanceStream itself threw.
            stream = getAppearanceStream(false);
            boolean hasStroke = stream.applyStrokeColor(getColor());
            boolean hasFill = stream.applyFillColor(annotation.getPopup());
            PdfContentOperator.applyOpacity(stream, annotation.getBorderWidth());
            stream.setBorderLine(lineWidth, annotation.getBorderStyle(), annotation.getBorder());
            // The path runs along the stroke's centre, so insetting by half the width keeps the
            // whole stroke inside the rectangle. Example: left edge 10 and width 4 put the path at
            // 12, with the stroke covering 10 to 14.
            float half = lineWidth / 2.0f;
            float left = rect.left() + half;
            float lower = rect.top() + half;
            float right = rect.right() - half;
            float upper = rect.bottom() - half;
            stream.moveTo(left, lower);
            stream.lineTo(right, lower);
            stream.lineTo(right, upper);
            stream.lineTo(left, upper);
            stream.closePath();
            // Both colour results are passed on, so drawShape receives whether a stroke colour and
            // a fill colour were applied.
            stream.drawShape(lineWidth, hasStroke, hasFill);
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }
}
