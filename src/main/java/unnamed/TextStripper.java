/*
 * Turns rendered page content into plain text in three stages. getText runs each selected page
 * through PdfPageRenderer onto a fresh RecordingCanvas. The canvas turns each drawText call into a
 * Glyph, mapped through its own matrix stack. writePage then groups the glyphs into lines and
 * joins them, adding spaces at wide gaps. Each page gets a new canvas and renderer, so no glyphs
 * or matrix state carry over between pages; the three public fields are the only state shared
 * across pages.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extracts the text of a document's pages (PDFTextStripper): getText gives the text of the pages
 * startPage to endPage (1-based, both included; all pages by default), one line of text per
 * line on the page and pages separated by a blank line. The page content is run by the built-in
 * renderer (PdfPageRenderer) on a canvas that draws nothing and records each glyph that it shows,
 * with its position and size in PDF user space; so text decodes as the renderer decodes it
 * (ToUnicode, else the byte as a Latin-1 character) and invisible text (render mode 3, the hidden
 * text layer of scanned pages) is not seen. With sortByPosition the glyphs are put in reading
 * order (lines from the top, each from the left), else they stay in content order with a line
 * break where the baseline moves. A gap wider than a third of the font size between glyphs of a
 * line becomes a space.
 */
public final class TextStripper {
    public boolean sortByPosition;
    /**
     * Page numbers start at 1. getText clamps both bounds to the document, and a startPage past
     * endPage gives an empty string.
     */
    public int startPage = 1;
    public int endPage = Integer.MAX_VALUE;

    /** A glyph as the page shows it: its text, baseline start and end, and its height. */
    static final class Glyph {
        final String text;
        final float x;
        final float y;
        final float endX;
        final float size;
        /**
         * The glyph's index in drawing order. When sortByPosition reorders a line, glyphs with
         * equal x keep their drawing order through this field.
         */
        final int order;

        Glyph(String text, float x, float y, float endX, float size, int order) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.endX = endX;
            this.size = size;
            this.order = order;
        }
    }

    /** A canvas that records drawn text in the coordinates its own matrix stack gives. */
    static final class RecordingCanvas extends Canvas {
        final ArrayList<Glyph> glyphs = new ArrayList<>();
        /**
         * Matrices pushed by save. restore pops the latest one; a restore with nothing saved
         * leaves current unchanged.
         */
        final ArrayDeque<Matrix> saved = new ArrayDeque<>();
        /**
         * Starts as the identity matrix. concat pre-multiplies, so a matrix concatenated later is
         * applied to points before the ones already in current.
         */
        Matrix current = new Matrix();

        @Override
        public int save() {
            // A copy is pushed, so later concat calls, which change current in place, cannot alter
            // the saved matrix.
            saved.push(new Matrix(current));
            return saved.size();
        }

        @Override
        public void restore() {
            if (!saved.isEmpty()) {
                current = saved.pop();
            }
        }

        @Override
        public void concat(Matrix matrix) {
            if (matrix != null) {
                current.preConcat(matrix);
            }
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            float width = paint.measureText(text);
            // Three points go through the matrix: the baseline start, the baseline end after the
            // measured width, and a point one text size along y from the start. The mapped
            // distance between the start and that third point is the glyph's height on the page,
            // so a 12-unit font under a 2x scale records size 24.
            float[] points = {x, y, x + width, y, x, y - paint.getTextSize()};
            current.mapPoints(points);
            float size = (float) Math.hypot(points[4] - points[0], points[5] - points[1]);
            // Reading glyphs.size() before the add gives each glyph its drawing index, starting at
            // 0.
            glyphs.add(new Glyph(text, points[0], points[1], points[2], size, glyphs.size()));
        }
    }

    public String getText(PdfGraphicsState document) throws IOException {
        StringBuilder out = new StringBuilder();
        int count = document.getNumberOfPages();
        // Clamping turns a startPage of 0 into 1 and an endPage beyond the document into its page
        // count. If first ends up greater than last, the loop never runs and getText returns an
        // empty string.
        int first = Math.max(1, startPage);
        int last = Math.min(count, endPage);
        for (int number = first; number <= last; number++) {
            // The page number is 1-based, but getPage takes a 0-based index.
            PdfPageRef page = document.getPage(number - 1);
            RecordingCanvas canvas = new RecordingCanvas();
            PdfPageRenderer renderer = new PdfPageRenderer(canvas, new Matrix());
            renderer.run(page.getContents(), page.getResources(), 0);
            // writePage ends every line with a newline, so this extra newline before each later
            // page makes the blank line between pages. A page that drew no glyphs adds no text,
            // but a later page still gets its separator.
            if (out.length() > 0) {
                out.append('\n');
            }
            writePage(canvas.glyphs, out);
        }
        return out.toString();
    }

    private void writePage(List<Glyph> glyphs, StringBuilder out) {
        // A page with no glyphs adds nothing, not even a newline.
        if (glyphs.isEmpty()) {
            return;
        }
        List<List<Glyph>> lines = new ArrayList<>();
        if (sortByPosition) {
            ArrayList<Glyph> sorted = new ArrayList<>(glyphs);
            // Top to bottom: PDF user space has y growing upward.
            Collections.sort(sorted, (a, b) -> Float.compare(b.y, a.y));
            List<Glyph> line = null;
            float lineY = 0;
            for (Glyph glyph : sorted) {
                // A glyph stays on the current line if its baseline is within half its height
                // (never less than 0.5) of the line's baseline. Example: with size 10 the
                // tolerance is 5, so y 704 joins a line at 700 but y 694 starts a new one.
                float tolerance = Math.max(glyph.size, 1.0F) / 2.0F;
                // lineY is the first glyph's baseline and is never updated, so a baseline that
                // drifts slowly will still split the line once the drift passes the tolerance.
                if (line == null || Math.abs(glyph.y - lineY) > tolerance) {
                    line = new ArrayList<>();
                    lines.add(line);
                    lineY = glyph.y;
                }
                line.add(glyph);
            }
            for (List<Glyph> each : lines) {
                // Sorts each line left to right; glyphs at the same x keep their drawing order.
                Collections.sort(each, (a, b) -> a.x != b.x ? Float.compare(a.x, b.x) : Integer.compare(a.order, b.order));
            }
        } else {
            List<Glyph> line = null;
            float lineY = 0;
            for (Glyph glyph : glyphs) {
                float tolerance = Math.max(glyph.size, 1.0F) / 2.0F;
                // In drawing order, a line ends only when the baseline jumps. Text that returns
                // later to an earlier baseline starts a separate line instead of rejoining the
                // first one.
                if (line == null || Math.abs(glyph.y - lineY) > tolerance) {
                    line = new ArrayList<>();
                    lines.add(line);
                    lineY = glyph.y;
                }
                line.add(glyph);
            }
        }
        for (List<Glyph> line : lines) {
            Glyph previous = null;
            for (Glyph glyph : line) {
                // A space is added when the gap from the previous glyph's end exceeds a third of
                // the larger of the two heights. With size 12, a gap over 4 adds a space; touching
                // or overlapping glyphs never get one.
                if (previous != null && glyph.x - previous.endX > Math.max(previous.size, glyph.size) / 3.0F) {
                    out.append(' ');
                }
                out.append(glyph.text);
                previous = glyph;
            }
            // Every line ends with a newline, including the last line of a page.
            out.append('\n');
        }
    }
}
