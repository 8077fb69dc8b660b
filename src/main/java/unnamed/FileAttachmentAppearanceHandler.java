/*
 * Draws one of four icons for a file attachment annotation into its appearance stream. Every icon
 * is laid out on a 20-by-20 grid scaled by u, so it fits whatever square the rectangle allows.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Builds the normal appearance of a file attachment annotation (PDFileAttachmentAppearanceHandler):
 * the icon its /Name asks for (PushPin, the default; Graph; Paperclip; Tag) in the largest square
 * at the lower left of the rectangle, stroked in the annotation colour (black without one) on a
 * light grey ground.
 */
public final class FileAttachmentAppearanceHandler extends PdfContentOperator {
    public FileAttachmentAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        MarkupAnnotation attachment = (MarkupAnnotation) this.annotation;
        PageBounds rect = attachment.getRectangle();
        // Without a rectangle there is nowhere to draw, so no stream is opened.
        if (rect == null) {
            return;
        }
        String name = attachment.dictionary.getNameValue(AttributeKey.of("Name"));
        // A missing /Name, or any unrecognised name (through the switch default), draws the push
        // pin.
        if (name == null) {
            name = "PushPin";
        }
        PdfStreamWriter stream = null;
        try {
            stream = openStream(false);
            PdfColor color = getColor();
            // A missing or empty colour becomes a single gray component of 0, which is black.
            if (color == null || color.components.length == 0) {
                color = new PdfColor(new float[] {0.0F}, null);
            }
            // Opacity is set before any path is drawn, so it applies to the fill and the stroke of
            // every icon.
            setOpacity(stream, attachment.getConstantOpacity());
            // The icon is kept square by using the shorter side. A 40 by 30 rectangle gives size
            // 30.
            float size = Math.min(rect.width(), rect.height());
            float x = rect.left();
            float y = rect.top();
            // One grid unit. With size 30, u is 1.5, so the Graph frame from 2u to 18u covers 3 to
            // 27.
            float u = size / 20.0F;
            // The line width follows the scale but never drops below 0.5. A size of 8 gives u 0.4,
            // so the width is 0.5.
            stream.setLineWidth(Math.max(u, 0.5F));
            // The ground fill is gray 0.9. It shows only in the shapes drawn with fillAndStroke:
            // the Graph frame, the Tag outline and the pin head.
            stream.setFillColor(new PdfColor(new float[] {0.9F}, null));
            stream.setStrokeColor(color);
            // All coordinates are x or y plus multiples of u, with y taken from rect.top().
            switch (name) {
                case "Graph":
                    stream.addRect(x + 2 * u, y + 2 * u, 16 * u, 16 * u);
                    stream.fillAndStroke();
                    stream.moveTo(x + 4 * u, y + 5 * u);
                    stream.lineTo(x + 8 * u, y + 11 * u);
                    stream.lineTo(x + 11 * u, y + 8 * u);
                    stream.lineTo(x + 16 * u, y + 15 * u);
                    stream.stroke();
                    break;
                case "Paperclip":
                    stream.moveTo(x + 8 * u, y + 5 * u);
                    stream.lineTo(x + 8 * u, y + 14 * u);
                    stream.curveTo(x + 8 * u, y + 17 * u, x + 13 * u, y + 17 * u, x + 13 * u, y + 14 * u);
                    stream.lineTo(x + 13 * u, y + 4 * u);
                    stream.curveTo(x + 13 * u, y + 0.5F * u, x + 6 * u, y + 0.5F * u, x + 6 * u, y + 4 * u);
                    stream.lineTo(x + 6 * u, y + 13 * u);
                    stream.stroke();
                    break;
                case "Tag":
                    stream.moveTo(x + 2 * u, y + 10 * u);
                    stream.lineTo(x + 7 * u, y + 15 * u);
                    stream.lineTo(x + 18 * u, y + 15 * u);
                    stream.lineTo(x + 18 * u, y + 5 * u);
                    stream.lineTo(x + 7 * u, y + 5 * u);
                    stream.closePath();
                    stream.fillAndStroke();
                    stream.moveTo(x + 9 * u, y + 12 * u);
                    stream.lineTo(x + 16 * u, y + 12 * u);
                    stream.moveTo(x + 9 * u, y + 8 * u);
                    stream.lineTo(x + 16 * u, y + 8 * u);
                    stream.stroke();
                    break;
                default:
                    // PushPin: a round head, its collar and the needle pointing down left.
                    addEllipse(stream, x + 10 * u, y + 10 * u, x + 18 * u, y + 18 * u);
                    stream.fillAndStroke();
                    stream.moveTo(x + 9 * u, y + 13 * u);
                    stream.lineTo(x + 15 * u, y + 7 * u);
                    stream.stroke();
                    stream.moveTo(x + 12 * u, y + 10 * u);
                    stream.lineTo(x + 2 * u, y + 2 * u);
                    stream.stroke();
                    break;
            }
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            // Runs on every path, including when openStream itself throws and stream is still
            // null.
            Dispatchers2.closeQuietly(stream);
        }
    }
}
