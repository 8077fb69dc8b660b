/*
 * Writes the circle's appearance stream in one pass. Colours, opacity and the border line are set
 * first, a padded box is taken, the outline is built as either a cloud polygon or an ellipse, and
 * one drawShape strokes and fills it as the colour calls allowed. An IOException while writing is
 * logged and swallowed, and the stream is closed on every path, including the early return.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Builds the normal appearance of a circle annotation (PDCircleAppearanceHandler): an ellipse
 * inside the rectangle less the rect difference and half the line width, stroked in the
 * annotation colour and filled with the interior colour (/IC) when it has one. A cloudy border
 * effect (/BE /S /C) draws the cloud around the ellipse (as a 32-sided polygon) instead, and the
 * rectangle, rect difference, bounding box and matrix follow the cloud.
 */
public final class CircleAppearanceHandler extends PdfContentOperator {
    public CircleAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        MarkupAnnotation circle = (MarkupAnnotation) this.annotation;
        BorderDictionary borderStyle = circle.getBorderStyle();
        // The border style's width, else the third /Border value ([0 0 1] by default).
        float lineWidth = LineMetrics.compute(circle, borderStyle).width;
        PdfStreamWriter stream = null;
        try {
            stream = openStream(false);
            boolean hasStroke = stream.setStrokeColor(getColor());
            boolean hasFill = stream.setFillColor(circle.getColor(AttributeKey.FILL_COLOR));
            setOpacity(stream, circle.getConstantOpacity());
            stream.setBorderLine(lineWidth, borderStyle, circle.getBorder());
            BorderDictionary effect = circle.getBorderEffect();
            PageBounds box = getPaddedBounds(circle, lineWidth);
            // A null box ends drawing here, with no outline written.
            if (box == null) {
                return;
            }
            if (effect != null && BorderDictionary.STYLE_CLOUDY.equals(effect.dictionary.getNameValue(AttributeKey.of("S")))) {
                // The points lie on the ellipse around the box centre. Example: a box 100 wide and
                // 50 high centred at (50,25) puts point 0 at (100,25) and point 8, at 90 degrees,
                // at (50,50).
                int sides = 32;
                float[][] polygon = new float[sides][];
                float cx = (box.left() + box.right()) / 2.0F;
                float cy = (box.top() + box.bottom()) / 2.0F;
                for (int i = 0; i < sides; i++) {
                    double angle = 2.0 * Math.PI * i / sides;
                    polygon[i] = new float[] {cx + (float) Math.cos(angle) * box.width() / 2.0F,
                            cy + (float) Math.sin(angle) * box.height() / 2.0F};
                }
                CloudyBorder cloud = new CloudyBorder(stream, effect.getIntensity(), lineWidth, circle.getRectangle());
                cloud.drawPolygon(polygon);
                // These are set after drawing, from the cloud's own values, so the stored
                // rectangle and the form match the outline just written.
                circle.setRectangle(cloud.getRectangle());
                circle.setRectDifference(cloud.getRectDifference());
                PdfImageDictionary form = normalAppearance();
                form.setColorInfo(cloud.getRectangle());
                form.setMatrix(AffineData.translation(-cloud.originX, -cloud.originY));
            } else {
                addEllipse(stream, box.left(), box.top(), box.right(), box.bottom());
            }
            // Both branches only build the outline; this call strokes it when a stroke colour was
            // set and fills it when an interior colour was set.
            stream.drawShape(lineWidth, hasStroke, hasFill);
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }
}
