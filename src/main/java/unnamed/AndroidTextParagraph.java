/*
 * Builds a platform text layout for one paragraph in its constructor and answers painting,
 * character-box and hit-range queries from it. The constructor turns the style's alignment and
 * direction codes, the overflow code and a fixed line height into Layout settings, lays out at the
 * constraints' maximum width, and records the height. paint and paintWithBrush both prepare the
 * TextPaint held by intrinsics and then call draw, which applies shadow, decoration and style
 * before clipping and drawing. fillBoundingBoxes and getRangeForRect both rely on charBox, which
 * measures one character from its horizontal positions and its line's top and bottom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * One paragraph laid out for a {@link MultiParagraphLayout} (Compose's AndroidParagraph): its
 * intrinsics laid out by a {@link ParagraphTextLayout} at the constraints' max width, within
 * maxLines, ellipsized as overflow asks (2 end, 4 start, 5 middle). It paints itself on a canvas
 * in a colour or with a brush, with shadow, decoration and draw style; fills character boxes;
 * finds the text range a rectangle covers. Placeholders are not laid out as spans here, so each
 * has no rect (null). MultiParagraphLayout named it TextParagraph, the name the reader's text
 * blocks keep.
 */
public final class AndroidTextParagraph {
    public final ParagraphMetrics intrinsics;
    public final int maxLines;
    public final int overflow;
    public final long constraints;
    public final ParagraphTextLayout layout;
    public final float height;
    public final List placeholderRects;

    public AndroidTextParagraph(ParagraphMetrics intrinsics, int maxLines, int overflow, long constraints) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
        ParagraphSettings paragraphStyle = intrinsics.style.paragraphStyle;
        // Without a paragraph style, alignment code 5 and direction code 4 are used; toAlignment
        // maps 5 to ALIGN_NORMAL, and toDirection maps 4 to FIRSTSTRONG_LTR.
        int align = paragraphStyle != null ? paragraphStyle.textAlign : 5;
        int direction = paragraphStyle != null ? paragraphStyle.textDirection : 4;
        TextPaint paint = intrinsics.textPaint;
        float lineSpacingExtra = 0.0f;
        // A NaN raw line height adds no extra spacing. Otherwise, a line height of 24 px against a
        // font spacing of 19 px adds 5 px to each line.
        if (paragraphStyle != null && !Float.isNaN(TextUnitUtils.rawValue(paragraphStyle.lineHeight))) {
            // A fixed line height: the extra over the font's own spacing is added to each line.
            lineSpacingExtra = intrinsics.density.spToPx(paragraphStyle.lineHeight) - paint.getFontSpacing();
        }
        // Any other overflow code leaves the text unellipsized, so it is cut only by maxLines.
        TextUtils.TruncateAt ellipsize = overflow == 2 ? TextUtils.TruncateAt.END
                : overflow == 4 ? TextUtils.TruncateAt.START : overflow == 5 ? TextUtils.TruncateAt.MIDDLE : null;
        // The layout width is the maximum width rounded up, so 200.3 becomes 201. Justify (code 4)
        // uses inter-word justification only from API 26; it still gets ALIGN_NORMAL from
        // toAlignment's default case.
        this.layout = new ParagraphTextLayout(intrinsics.charSequence, paint, (int) Math.ceil(getWidth()),
                toAlignment(align), toDirection(direction), ellipsize, maxLines, lineSpacingExtra,
                align == 4 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? Layout.JUSTIFICATION_MODE_INTER_WORD : 0,
                false);
        // The layout's full height, which draw also uses as the bottom of its clip.
        this.height = layout.getHeight();
        // One null entry per placeholder keeps this list's indices matching the placeholders.
        ArrayList rects = new ArrayList(intrinsics.placeholders.size());
        for (int i = 0; i < intrinsics.placeholders.size(); i++) {
            rects.add(null);
        }
        this.placeholderRects = rects;
    }

    private static Layout.Alignment toAlignment(int align) {
        switch (align) {
            case 2:
            case 6:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return Layout.Alignment.ALIGN_CENTER;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    private static TextDirectionHeuristic toDirection(int direction) {
        switch (direction) {
            case 1:
                return TextDirectionHeuristics.LTR;
            case 2:
                return TextDirectionHeuristics.RTL;
            case 3:
            case 5:
                // Codes 3 and 5 take the direction from the first strong character; when there is
                // none, 3 falls back to left-to-right and 5 to right-to-left.
                return direction == 5 ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }

    public final float getWidth() {
        return Dimensions2.maxWidth(constraints);
    }

    public final void paint(DrawCanvas canvas, long color, ShadowValue shadow, ReaderLayout decoration, PaintStyle drawStyle) {
        TextPaint paint = intrinsics.textPaint;
        // The paint is shared with intrinsics and may still hold a brush's shader from
        // paintWithBrush, so the shader is cleared first.
        paint.setShader(null);
        // An UNSPECIFIED colour keeps the paint's current colour.
        if (color != Color3.UNSPECIFIED) {
            paint.setColor(ColorLong.toArgb(color));
        }
        draw(canvas, shadow, decoration, drawStyle);
    }

    public final void paintWithBrush(DrawCanvas canvas, PaintBrush brush, float alpha, ShadowValue shadow,
            ReaderLayout decoration, PaintStyle drawStyle) {
        // Packs width and height as raw float bits into one long, width in the high half and
        // height in the low half, as the size passed to the brush.
        long size = (long) Float.floatToRawIntBits(getWidth()) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        brush.applyTo(alpha, size, new PaintTarget(intrinsics.textPaint));
        draw(canvas, shadow, decoration, drawStyle);
    }

    private void draw(DrawCanvas canvas, ShadowValue shadow, ReaderLayout decoration, PaintStyle drawStyle) {
        TextPaint paint = intrinsics.textPaint;
        // Every setting is rewritten on each call, with the shadow cleared when none is given, so
        // nothing from an earlier paint carries over to this one.
        if (shadow != null) {
            shadow.applyTo(paint);
        } else {
            paint.clearShadowLayer();
        }
        int mask = decoration != null ? decoration.mask : 0;
        // Decoration bit 1 underlines and bit 2 strikes through; both can be set together.
        paint.setUnderlineText((mask & 1) != 0);
        paint.setStrikeThruText((mask & 2) != 0);
        if (drawStyle != null) {
            drawStyle.applyTo(paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        Canvas target = canvas.getNativeCanvas();
        // save and restore bracket the clip and translate, so the caller's canvas state is
        // unchanged afterwards.
        target.save();
        // Lines past the paragraph's height (cut by maxLines) are not drawn.
        target.clipRect(0.0f, 0.0f, Math.max(getWidth(), layout.layout.getWidth()), height);
        // The lines are shifted down by the layout's top padding, the same amount getRangeForRect
        // subtracts from the rectangle's y values.
        if (layout.topPadding != 0) {
            target.translate(0.0f, layout.topPadding);
        }
        layout.layout.draw(target);
        target.restore();
    }

    /** The box of the character at offset: left, top, right, bottom. */
    private void charBox(int offset, float[] out, int at) {
        Layout l = layout.layout;
        int line = layout.getLineForOffset(offset);
        float a = l.getPrimaryHorizontal(offset);
        float b;
        // Within a line, the right edge is the next offset's position. For a line's last character
        // it is the line's end, which is the left edge for a right-to-left paragraph and the right
        // edge otherwise.
        if (offset + 1 < l.getLineEnd(line)) {
            b = l.getPrimaryHorizontal(offset + 1);
        } else {
            b = l.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? l.getLineLeft(line) : l.getLineRight(line);
        }
        // min and max order the two edges, so a right-to-left character whose next position lies
        // to its left still gets left below right.
        out[at] = Math.min(a, b);
        out[at + 1] = layout.getLineTop(line);
        out[at + 2] = Math.max(a, b);
        out[at + 3] = layout.getLineBottom(line);
    }

    /** Writes four floats per character of [start, end) into array from arrayStart. */
    public final void fillBoundingBoxes(int start, int end, float[] array, int arrayStart) {
        int at = arrayStart;
        // The array needs 4 × (end - start) slots from arrayStart; start 3 and end 5 fill indices
        // arrayStart through arrayStart + 7.
        for (int i = start; i < end; i++) {
            charBox(i, array, at);
            at += 4;
        }
    }

    /**
     * The range from the first to the last character (granularity 0) or word (1) that meets rect
     * as inclusion's kind asks: 0 any overlap, 1 contained whole, 2 centre inside. ZERO when none.
     */
    public final long getRangeForRect(CharBox rect, int granularity, ErrorReporter inclusion) {
        Layout l = layout.layout;
        if (layout.lineCount == 0) {
            return PackedRange.ZERO;
        }
        int last = layout.lineCount - 1;
        // The rectangle's y values are moved into layout coordinates by removing the top padding,
        // and lines past the last one are clamped to it.
        int firstLine = Math.min(l.getLineForVertical((int) rect.top - layout.topPadding), last);
        int lastLine = Math.min(l.getLineForVertical((int) rect.bottom - layout.topPadding), last);
        int kind = inclusion != null ? inclusion.kind : 0;
        int start = -1;
        int end = -1;
        float[] box = new float[4];
        CharSequence text = l.getText();
        for (int line = firstLine; line <= lastLine; line++) {
            int lineStart = l.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            BreakIterator words = null;
            // Word mode runs a BreakIterator over each line's own text, so the boundaries it gives
            // are relative to lineStart.
            if (granularity == 1) {
                words = BreakIterator.getWordInstance();
                words.setText(text.subSequence(lineStart, lineEnd).toString());
            }
            int s = lineStart;
            while (s < lineEnd) {
                int e = s + 1;
                if (words != null) {
                    // following gives the next boundary after s; DONE means there are no more, so
                    // the segment runs to the line end.
                    int next = words.following(s - lineStart);
                    e = next == BreakIterator.DONE ? lineEnd : lineStart + next;
                }
                // A segment's box is the union of its characters' boxes; two characters spanning 0
                // to 10 and 10 to 18 give left 0 and right 18.
                float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
                for (int i = s; i < e; i++) {
                    charBox(i, box, 0);
                    left = Math.min(left, box[0]);
                    top = Math.min(top, box[1]);
                    right = Math.max(right, box[2]);
                    bottom = Math.max(bottom, box[3]);
                }
                // Only word mode skips segments that are all whitespace, so a space between words
                // never matches on its own; in character mode, a space can still start or end the
                // range.
                boolean whitespace = words != null && text.subSequence(s, e).toString().trim().isEmpty();
                if (!whitespace && meets(left, top, right, bottom, rect, kind)) {
                    // The range runs from the first matching segment's start to the last matching
                    // segment's end and includes any non-matching segments between them.
                    if (start < 0) {
                        start = s;
                    }
                    end = e;
                }
                s = e;
            }
        }
        // A start below 0 means no segment met the rectangle.
        return start < 0 ? PackedRange.ZERO : ReaderHelpers.packRange(start, end);
    }

    private static boolean meets(float left, float top, float right, float bottom, CharBox rect, int kind) {
        switch (kind) {
            case 1:
                // Containment counts the rectangle's edges as inside.
                return left >= rect.left && right <= rect.right && top >= rect.top && bottom <= rect.bottom;
            case 2: {
                float cx = (left + right) / 2.0f;
                float cy = (top + bottom) / 2.0f;
                return cx >= rect.left && cx <= rect.right && cy >= rect.top && cy <= rect.bottom;
            }
            default:
                // Overlap uses strict comparisons, so a box that only touches an edge of the
                // rectangle does not count.
                return left < rect.right && right > rect.left && top < rect.bottom && bottom > rect.top;
        }
    }
}
