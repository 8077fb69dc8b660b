/*
 * Draws underlines beneath the note-annotated spans of a laid-out paragraph, as a draw callback
 * run with a canvas scope. invoke walks the text's annotations and keeps those tagged
 * "reader_note_id". It looks up each one's id among the highlights by objectId. For a note of line
 * type 0 or 1 it strokes a line along the bottom of every layout line the span covers. One paint
 * is built per call, and its colour and dash effect are reset for each note.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Layout;

import java.util.List;

/**
 * The overlay of a highlighted reader line (drawn after the text): the highlights whose line
 * type is 0 or 1 (the types the span styles leave plain) are underlined under each of their note
 * annotations, 0 with a solid line and 1 with a dashed one, in the highlight's colour (lighter
 * in dark mode). Nothing is drawn in hide mode or before the line has a layout. key is the
 * highlights key it was built for.
 */
public final class HighlightPainter implements Function1 {
    public final String key;
    public final PagedParagraph layout;
    public final AnnotatedText text;
    public final List highlights;
    public final boolean darkMode;
    public final boolean hideMode;

    public HighlightPainter(String key, PagedParagraph layout, AnnotatedText text, List highlights, boolean darkMode, boolean hideMode) {
        this.key = key;
        this.layout = layout;
        this.text = text;
        this.highlights = highlights;
        this.darkMode = darkMode;
        this.hideMode = hideMode;
    }

    @Override
    public Object invoke(Object scope) {
        // Any other scope type, a missing layout or hide mode returns at once with nothing drawn.
        if (this.hideMode || this.layout == null || !(scope instanceof CanvasLayoutDrawScope)) {
            return UnitValue.INSTANCE;
        }
        CanvasLayoutDrawScope drawScope = (CanvasLayoutDrawScope) scope;
        Canvas canvas = drawScope.canvas;
        Layout lines = this.layout.lines.layout;
        // The stroke is one pixel per density unit but never thinner than 1 px, so density 2.75
        // gives 2.75 px.
        float stroke = Math.max(1.0F, drawScope.getDensity());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Object item : this.text.annotations) {
            if (!(item instanceof AnnotatedSpan)) {
                continue;
            }
            AnnotatedSpan span = (AnnotatedSpan) item;
            if (!"reader_note_id".equals(span.tag) || !(span.item instanceof StringAnnotation)) {
                continue;
            }
            NoteEntity note = find(((StringAnnotation) span.item).value);
            if (note == null || note.lineType != 0L && note.lineType != 1L) {
                continue;
            }
            int argb = ColorLong.toArgb(ChineseConverter.parseSpanColor(note));
            // Dark mode keeps the RGB but replaces the alpha with 0xB0, so 0xFF3366CC becomes
            // 0xB03366CC.
            paint.setColor(this.darkMode ? (argb & 0x00FFFFFF) | 0xB0000000 : argb);
            // Dashes are 3 strokes long with 2-stroke gaps; null clears a dash left over from the
            // previous note.
            paint.setPathEffect(note.lineType == 1L ? new DashPathEffect(new float[]{stroke * 3, stroke * 2}, 0) : null);
            // Clamping to the text length keeps the offsets in range; end - 1 picks the line of
            // the last covered character, so a span ending at a line break does not reach the next
            // line.
            int end = Math.min(span.end, lines.getText().length());
            for (int line = lines.getLineForOffset(span.start); line <= lines.getLineForOffset(Math.max(span.start, end - 1)); line++) {
                float left = lines.getPrimaryHorizontal(Math.max(span.start, lines.getLineStart(line)));
                int lineEnd = Math.min(end, lines.getLineEnd(line));
                float right = lineEnd >= lines.getLineEnd(line) ? lines.getLineRight(line) : lines.getPrimaryHorizontal(lineEnd);
                // Raising the line by half the stroke keeps the whole stroke above the line's
                // bottom edge.
                float y = lines.getLineBottom(line) - stroke / 2;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Linear search where the first match wins; null when no highlight carries this id.
     */
    private NoteEntity find(String id) {
        for (Object item : this.highlights) {
            if (id.equals(((NoteEntity) item).objectId)) {
                return (NoteEntity) item;
            }
        }
        return null;
    }
}
