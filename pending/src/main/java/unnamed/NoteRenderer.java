/*
 * Draws reading-note decorations behind and under laid-out text, using the draw scope passed to
 * invoke. Spans tagged "reader_note_id" are matched to notes by objectId. A first pass paints
 * translucent rounded backgrounds for notes whose lineType is 2, and then the scope's endRecording
 * runs. A second pass strokes a wavy line (lineType 0) or a straight line (lineType 1) under each
 * note, and adds a dot badge where a matching "reader_note_point" span closes the note when
 * drawEndMarker is set. Both passes split each span into per-line segments using the metrics held
 * by the brush, and with no brush only endRecording runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NoteRenderer implements ValueCallback3 {
    public final Brush layout;
    public final AnnotatedText text;
    public final List highlights;
    public final boolean useDefaultColor;
    public final boolean drawEndMarker;

    public NoteRenderer(String content, Brush brush, AnnotatedText annotatedText, List highlights, boolean useDefaultColor, boolean drawEndMarker) {
        this.layout = brush;
        this.text = annotatedText;
        this.highlights = highlights;
        this.useDefaultColor = useDefaultColor;
        this.drawEndMarker = drawEndMarker;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedText annotatedText = this.text;
        String str = annotatedText.text;
        DrawScope_impl drawScope_impl = (DrawScope_impl) obj;
        // A null draw scope throws NullPointerException here, before anything is drawn.
        drawScope_impl.getClass();
        Brush brush = this.layout;
        if (brush != null) {
            TextLineMetrics textLayoutResult = brush.metrics;
            List bookComments = this.highlights;
            // 高亮类型（lineType == 2）的笔记：逐行绘制圆角背景
            Iterator it = annotatedText.getSpans("reader_note_id", 0, str.length()).iterator();
            while (it.hasNext()) {
                AnnotatedSpan range = (AnnotatedSpan) it.next();
                NoteEntity highlight = null;
                Iterator it2 = bookComments.iterator();
                while (it2.hasNext()) {
                    NoteEntity comment = (NoteEntity) it2.next();
                    // Only the first note with the span's id and lineType 2 is used, so notes of
                    // other line types get no background.
                    if (EqualityUtils.equal(comment.objectId, range.item) && comment.lineType == 2L) {
                        highlight = comment;
                        break;
                    }
                }
                if (highlight != null) {
                    int currentEnd = range.start;
                    int end = range.end;
                    // Walks the span one visual line at a time, each segment running from
                    // currentEnd to its line's visible end, capped at the span end; e.g. span
                    // 5..30 with lines ending at 12 and 25 gives segments 5..12, 12..25 and
                    // 25..30.
                    while (currentEnd < end) {
                        int endX = Math.min(end, textLayoutResult.lineEnd(textLayoutResult.lineForOffset(currentEnd), true));
                        if (endX > currentEnd) {
                            UpdateInfo updateInfo = brush.getBox(currentEnd);
                            float currentStart = updateInfo.left;
                            float bottom = updateInfo.bottom;
                            UpdateInfo updateInfo2 = brush.getBox(endX - 1);
                            // The rectangle's top is the vertical middle of the first character's
                            // box and its bottom is that box's bottom, so only the lower half of
                            // the line is shaded.
                            float middle = (updateInfo.top + bottom) / 2.0f;
                            // The background uses the note colour at 45% alpha.
                            long color = ColorUtils.withAlpha(0.45f, NoteColors.parseSpanColor(highlight));
                            // Points are packed as two float bit patterns in one long, with x in
                            // the high 32 bits and y in the low 32.
                            long topLeft = (long) Float.floatToRawIntBits(currentStart) << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL;
                            float width = updateInfo2.right - currentStart;
                            // Clamped so that a last-character box ending left of the start never
                            // yields a negative width.
                            if (width < 0.0f) {
                                width = 0.0f;
                            }
                            float height = bottom - middle;
                            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                            // Three units converted to pixels, used for both the x and y corner
                            // radius.
                            float radius = drawScope_impl.toPx(3.0f);
                            long radiusBits = Float.floatToRawIntBits(radius);
                            LayoutDrawScope.drawRoundRect(drawScope_impl, color, topLeft, size,
                                    Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, 240);
                        }
                        // The loop advances at least one offset, and otherwise jumps to the
                        // segment end; when the visible line end is at or before currentEnd (e.g.
                        // trailing whitespace), the single step moves the loop on to the next
                        // line.
                        currentEnd++;
                        if (endX >= currentEnd) {
                            currentEnd = endX;
                        }
                    }
                }
            }
            // Sits between the two passes, so backgrounds are issued before it and underlines and
            // markers after it.
            drawScope_impl.endRecording();
            // The stroke pass is skipped when there are no notes or the text is empty.
            if (!bookComments.isEmpty() && str.length() != 0) {
                // 下划线 / 波浪线，以及笔记末尾的标记
                for (AnnotatedSpan range : (List<AnnotatedSpan>) annotatedText.getSpans("reader_note_id", 0, str.length())) {
                    NoteEntity bookComment = null;
                    Iterator it2 = bookComments.iterator();
                    while (it2.hasNext()) {
                        NoteEntity candidate = (NoteEntity) it2.next();
                        // Any line type matches here; a note whose lineType is neither 0 nor 1
                        // gets no stroke but still reaches the end-marker check.
                        if (EqualityUtils.equal(candidate.objectId, range.item)) {
                            bookComment = candidate;
                            break;
                        }
                    }
                    if (bookComment != null) {
                        // useDefaultColor picks ColorUtils.DEFAULT_COLOR over the note's own
                        // colour, and it also selects the thicker 2-unit stroke instead of 1.4.
                        boolean useDefault = this.useDefaultColor;
                        long color;
                        if (useDefault) {
                            color = ColorUtils.DEFAULT_COLOR;
                        } else {
                            color = NoteColors.parseSpanColor(bookComment);
                        }
                        // Span bounds are clamped into the text, with the end never before the
                        // start, so a span reaching past the text stops at its length.
                        int currentLine = MathUtils.clampInt(range.start, 0, str.length());
                        int lastLine = MathUtils.clampInt(range.end, currentLine, str.length());
                        while (currentLine < lastLine) {
                            int lineId = textLayoutResult.lineForOffset(currentLine);
                            int segmentEnd = textLayoutResult.lineEnd(lineId, true);
                            if (segmentEnd > lastLine) {
                                segmentEnd = lastLine;
                            }
                            if (segmentEnd > currentLine) {
                                // The stroke runs from the horizontal position of the segment's
                                // first offset to the right edge of its last character's box.
                                float startX = brush.getHorizontalPosition(currentLine, true);
                                int lastIndex = segmentEnd - 1;
                                if (lastIndex < currentLine) {
                                    lastIndex = currentLine;
                                }
                                float endX = brush.getBox(lastIndex).right;
                                // The stroke sits 1px above the bottom of its line, so it is drawn
                                // under the noted text.
                                float underlineY = brush.getBox(lastIndex).bottom - drawScope_impl.toPx(1.0f);
                                float strokeWidth = drawScope_impl.toPx(useDefault ? 2.0f : 1.4f);
                                long lineType = bookComment.lineType;
                                if (lineType == 0L) {
                                    // 波浪线：由一段段二次贝塞尔曲线拼接
                                    float dashLength = drawScope_impl.toPx(7.5f);
                                    float dashGap = drawScope_impl.toPx(2.6f);
                                    PathImpl paths = Paths.newPath();
                                    paths.moveTo(startX, underlineY);
                                    float x = startX;
                                    while (x < endX) {
                                        float nextX = x + dashLength;
                                        float segmentStart;
                                        if (nextX > endX) {
                                            segmentStart = x;
                                            x = endX;
                                        } else {
                                            segmentStart = x;
                                            x = nextX;
                                        }
                                        float controlX = (x - segmentStart) / 2.0f + segmentStart;
                                        float controlY = underlineY + dashGap;
                                        paths.path.quadTo(controlX, controlY, x, underlineY);
                                    }
                                    LayoutDrawScope.drawPath(drawScope_impl, paths, color, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 52);
                                } else if (lineType == 1L) {
                                    // 实线
                                    long startBits = Float.floatToRawIntBits(startX);
                                    // The endpoints are packed like the background points, both at
                                    // underlineY.
                                    long start = Float.floatToRawIntBits(underlineY) & 0xffffffffL | startBits << 32;
                                    long endBits = Float.floatToRawIntBits(endX);
                                    LayoutDrawScope.drawLineCapped(drawScope_impl, color, start,
                                            Float.floatToRawIntBits(underlineY) & 0xffffffffL | endBits << 32, strokeWidth, 1, 480);
                                }
                                // The end marker is considered only on the segment that reaches
                                // the note's last offset.
                                if (segmentEnd == lastLine && this.drawEndMarker) {
                                    // Point spans are looked up over the last character only, and
                                    // one of them must carry the same note id and end exactly at
                                    // the note end.
                                    List<AnnotatedSpan> pointSpans = annotatedText.getSpans("reader_note_point", lastLine - 1, lastLine);
                                    if (!pointSpans.isEmpty()) {
                                        AnnotatedSpan pointSpan = null;
                                        for (AnnotatedSpan span : pointSpans) {
                                            if (EqualityUtils.equal(span.item, bookComment.objectId) && span.end == lastLine) {
                                                pointSpan = span;
                                                break;
                                            }
                                        }
                                        if (pointSpan != null) {
                                            // 末尾圆点，内含三个小白点
                                            float dotOuterRadius = drawScope_impl.toPx(7.0f);
                                            LayoutDrawScope.drawCircle(drawScope_impl, ColorValues.of(4294279712L), dotOuterRadius,
                                                    (long) Float.floatToRawIntBits(endX) << 32
                                                    | Float.floatToRawIntBits(underlineY) & 0xffffffffL, 120);
                                            // Draws three 1.1-unit white dots at endX − 4, endX
                                            // and endX + 4 units, at the same height.
                                            for (int i = -1; i < 2; i++) {
                                                LayoutDrawScope.drawCircle(drawScope_impl, ColorUtils.WHITE, drawScope_impl.toPx(1.1f),
                                                        (long) Float.floatToRawIntBits(drawScope_impl.toPx(4.0f) * i + endX) << 32
                                                        | Float.floatToRawIntBits(underlineY) & 0xffffffffL, 120);
                                            }
                                        }
                                    }
                                }
                            }
                            // Uses the same advance rule as the background pass.
                            currentLine++;
                            if (segmentEnd >= currentLine) {
                                currentLine = segmentEnd;
                            }
                        }
                    }
                }
            }
        } else {
            drawScope_impl.endRecording();
        }
        return Unit.INSTANCE;
    }
}
