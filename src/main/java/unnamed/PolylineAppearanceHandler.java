/*
 * Writes one content stream for a polyline annotation. It validates entries, grows the rectangle,
 * sets colours, opacity, dash and width, strokes the path, then draws each ending under its own
 * saved graphics state. An IOException is logged rather than rethrown, and the stream is closed in
 * every case.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Builds the normal appearance of a polyline annotation (PDPolylineAppearanceHandler): the
 * /Vertices joined by straight lines in the annotation colour, with the line ending styles (/LE)
 * at the first and last vertex, closed endings filled with the interior colour (/IC). The
 * rectangle grows to hold the vertices with room for the endings. Nothing is drawn without a
 * rectangle, a colour, two vertices or a line width.
 */
public final class PolylineAppearanceHandler extends PdfContentOperator {
    public PolylineAppearanceHandler(PdfContext annotation, PdfGraphicsState document) {
        super(annotation, document);
    }

    @Override
    public void generateAppearance() {
        PdfAnnotation polyline = (PdfAnnotation) this.annotation;
        PageBounds rect = polyline.getRectangle();
        ChainableBase verticesEntry = polyline.dictionary.getItem(AttributeKey.VERTICES);
        if (rect == null || !(verticesEntry instanceof PdfArray)) {
            return;
        }
        float[] vertices = ((PdfArray) verticesEntry).toFloatArray();
        // Fewer than four numbers means fewer than two points.
        if (vertices.length < 4) {
            return;
        }
        LineMetrics border = LineMetrics.compute(polyline, polyline.getBorderStyle());
        PdfColor color = getColor();
        // A zero line width stops drawing even when a colour exists, so the polyline then gets no
        // appearance.
        if (color == null || color.components.length == 0 || Float.compare(border.width, 0.0F) == 0) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        // One pass over the x, y pairs gives the bounding box. For example, (10, 20) and (50, 5)
        // give x 10 to 50 and y 5 to 20.
        for (int i = 0; i < vertices.length / 2; i++) {
            minX = Math.min(minX, vertices[i * 2]);
            minY = Math.min(minY, vertices[i * 2 + 1]);
            maxX = Math.max(maxX, vertices[i * 2]);
            maxY = Math.max(maxY, vertices[i * 2 + 1]);
        }
        // Endings reach about ten line widths from their vertex.
        float room = border.width * 10.0F;
        // Each edge only moves outward. With width 1, room is 10, so x from 10 to 50 asks for left
        // 0 and right 60, but a rectangle edge already beyond those stays.
        rect.setLeft(Math.min(minX - room, rect.left()));
        rect.setTop(Math.min(minY - room, rect.top()));
        rect.setRight(Math.max(maxX + room, rect.right()));
        rect.setBottom(Math.max(maxY + room, rect.bottom()));
        polyline.setRectangle(rect);

        PdfStreamWriter stream = null;
        try {
            stream = openStream(false);
            boolean hasStroke = stream.setStrokeColor(color);
            // The booleans the two colour setters return are handed unchanged to each ending's
            // drawing.
            boolean hasBackground = stream.setFillColor(polyline.getColor(AttributeKey.FILL_COLOR));
            setOpacity(stream, polyline.getConstantOpacity());
            if (border.dashArray != null) {
                stream.setDashPattern(border.dashArray);
            }
            stream.setLineWidth(border.width);
            int count = vertices.length / 2;
            String startStyle = polyline.getLineEndingStart();
            String endStyle = polyline.getLineEndingEnd();
            for (int i = 0; i < count; i++) {
                float x = vertices[i * 2];
                float y = vertices[i * 2 + 1];
                if (i == 0) {
                    // Only the path is shortened at an open arrow ending, here and at the last
                    // vertex. The ending itself is still drawn at the original vertex.
                    if (openArrowEndings.contains(startStyle)) {
                        float[] moved = pullBack(x, y, vertices[2], vertices[3], border.width);
                        x = moved[0];
                        y = moved[1];
                    }
                    stream.moveTo(x, y);
                } else {
                    if (i == count - 1 && openArrowEndings.contains(endStyle)) {
                        float[] moved = pullBack(x, y, vertices[i * 2 - 2], vertices[i * 2 - 1], border.width);
                        x = moved[0];
                        y = moved[1];
                    }
                    stream.lineTo(x, y);
                }
            }
            // One stroke covers the whole path before any ending, so the endings paint over the
            // line.
            stream.stroke();
            if (!"None".equals(startStyle)) {
                drawEnding(stream, startStyle, vertices[0], vertices[1], vertices[2], vertices[3], border.width,
                        hasStroke, hasBackground, false);
            }
            if (!"None".equals(endStyle)) {
                // last indexes the final x, so last - 2 and last - 1 are the previous vertex,
                // which sets the end's direction.
                int last = vertices.length - 2;
                drawEnding(stream, endStyle, vertices[last], vertices[last + 1], vertices[last - 2], vertices[last - 1],
                        border.width, hasStroke, hasBackground, true);
            }
        } catch (IOException e) {
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            Dispatchers2.closeQuietly(stream);
        }
    }

    /** The point moved one line width toward its neighbour, or left where it is at zero distance. */
    static float[] pullBack(float x, float y, float towardX, float towardY, float width) {
        // For example, from (0, 0) toward (3, 4) with width 2, the length is 5 and the point moves
        // to (1.2, 1.6).
        float length = (float) Math.hypot(towardX - x, towardY - y);
        // Coinciding points would divide by zero, so the point stays where it is.
        if (Float.compare(length, 0.0F) == 0) {
            return new float[] {x, y};
        }
        return new float[] {x + (towardX - x) / length * width, y + (towardY - y) / length * width};
    }

    /**
     * Draws an ending at (x, y), rotated to the direction from its neighbour (nx, ny) for the
     * endings that follow the line's angle.
     */
    private void drawEnding(PdfStreamWriter stream, String style, float x, float y, float nx, float ny, float width,
            boolean hasStroke, boolean hasBackground, boolean end) throws IOException {
        stream.saveState();
        if (filledArrowEndings.contains(style)) {
            // For a line from (0, 0) to (10, 0), both ends get angle 0; the end flag is passed on
            // to drawLineEnding.
            double angle = end ? Math.atan2(y - ny, x - nx) : Math.atan2(ny - y, nx - x);
            stream.concatenate(Matrix2.rotateAt(angle, x, y));
        } else {
            stream.concatenate(Matrix2.translate(x, y));
        }
        drawLineEnding(style, stream, 0.0F, 0.0F, width, hasStroke, hasBackground, end);
        // Restoring undoes the rotation or translation before the next ending is drawn.
        stream.restoreState();
    }
}
