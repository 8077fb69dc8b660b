/*
 * Draws a caret annotation's appearance stream from its rectangle, first padding that rectangle
 * when the dictionary has no /RD entry. Stroke and fill use one colour from getColor, and opacity
 * comes from the annotation's constant opacity. The path is closed and then filled, or ended
 * unfilled when setting the fill colour fails. Any IOException is logged, and the stream is closed
 * in every case.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Builds the normal appearance of a caret annotation (PDCaretAppearanceHandler): a caret, two
 * curves meeting at the top middle of the rectangle, filled in the annotation colour. An
 * annotation without a rect difference (/RD) gets one of a tenth of its height (at most 5) on
 * every side, and its rectangle grows by it.
 */
public final class CaretAppearanceHandler extends PdfContentOperator {
    public CaretAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        MarkupAnnotation caret = (MarkupAnnotation) this.annotation;
        PageBounds rect = caret.getRectangle();
        // Without a rectangle there is nothing to size the caret by, so no appearance is written.
        if (rect == null) {
            return;
        }
        PdfStreamWriter stream = null;
        try {
            float left = rect.left();
            float lower = rect.top();
            float width = rect.width();
            float height = rect.height();
            if (!caret.dictionary.entries.containsKey(AttributeKey.of("RD"))) {
                // Example: a height of 30 gives rd 3, so the rectangle moves 3 left and down and
                // grows 6 in each direction; a height of 80 would give 8, which is capped at 5.
                float rd = Math.min(height / 10.0F, 5.0F);
                caret.setRectDifference(new float[] {rd, rd, rd, rd});
                caret.setRectangle(new PageBounds(left - rd, lower - rd, width + 2.0F * rd, height + 2.0F * rd));
            }
            stream = openStream(false);
            PdfColor color = getColor();
            stream.setStrokeColor(color);
            boolean hasFill = stream.setFillColor(color);
            setOpacity(stream, caret.getConstantOpacity());
            // The halves come from the width and height read before padding, so the caret keeps
            // its original size and sits inside the padded rectangle with rd to spare on each
            // side.
            float halfX = width / 2.0F;
            float halfY = height / 2.0F;
            stream.moveTo(left, lower);
            // The first curve rises from the starting corner to the middle at the far edge, and
            // the second returns to the opposite corner. All control points lie on the vertical
            // centre line, which gives the pointed caret tip.
            stream.curveTo(left + halfX, lower, left + halfX, lower + halfY, left + halfX, lower + height);
            stream.curveTo(left + halfX, lower + halfY, left + halfX, lower, left + width, lower);
            stream.closePath();
            if (hasFill) {
                stream.fill();
            } else {
                stream.endPath();
            }
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }
}
