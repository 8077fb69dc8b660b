/*
 * Draws the icon into the annotation's appearance stream on a 20-by-20 grid scaled to the
 * rectangle's shorter side. A null rectangle leaves the appearance untouched. Any IOException is
 * only logged, and the finally block hands the stream to closeQuietly in every case.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Builds the normal appearance of a sound annotation: a loudspeaker icon (the box, its cone and
 * two sound waves) in the largest square at the lower left of the rectangle, in the annotation
 * colour (black when it has none).
 */
public final class SoundAppearanceHandler extends PdfContentOperator {
    public SoundAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        MarkupAnnotation sound = (MarkupAnnotation) this.annotation;
        PageBounds rect = sound.getRectangle();
        if (rect == null) {
            return;
        }
        PdfStreamWriter stream = null;
        try {
            stream = openStream(false);
            PdfColor color = getColor();
            // A colour with no components is treated like no colour. It is replaced by a
            // single-component value of 0, used for both stroke and fill.
            if (color == null || color.components.length == 0) {
                color = new PdfColor(new float[] {0.0F}, null);
            }
            stream.setStrokeColor(color);
            stream.setFillColor(color);
            setOpacity(stream, sound.getConstantOpacity());
            float size = Math.min(rect.width(), rect.height());
            float x = rect.left();
            float y = rect.top();
            // Every coordinate is a multiple of unit: a 40 by 60 rectangle gives size 40 and unit
            // 2, so the box starts at x + 4.
            float unit = size / 20.0F;
            // The line width never drops below 0.5, however small the rectangle is.
            stream.setLineWidth(Math.max(unit, 0.5F));
            // Box and cone, filled.
            stream.moveTo(x + 2 * unit, y + 7 * unit);
            stream.lineTo(x + 6 * unit, y + 7 * unit);
            stream.lineTo(x + 11 * unit, y + 3 * unit);
            stream.lineTo(x + 11 * unit, y + 17 * unit);
            stream.lineTo(x + 6 * unit, y + 13 * unit);
            stream.lineTo(x + 2 * unit, y + 13 * unit);
            stream.closePath();
            stream.fill();
            // Two waves, stroked.
            for (int wave = 1; wave <= 2; wave++) {
                // The waves have radii 5.5 and 8 units around (11, 10), the midpoint of the cone's
                // outer edge. Each is a right half circle made of two Bézier quarter arcs whose
                // handles are KAPPA times the radius.
                float r = (3.0F + wave * 2.5F) * unit;
                float cx = x + 11 * unit;
                float cy = y + 10 * unit;
                float k = CloudyBorder.KAPPA * r;
                stream.moveTo(cx, cy + r);
                stream.curveTo(cx + k, cy + r, cx + r, cy + k, cx + r, cy);
                stream.curveTo(cx + r, cy - k, cx + k, cy - r, cx, cy - r);
                stream.stroke();
            }
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }
}
