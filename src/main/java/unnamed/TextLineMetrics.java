/*
 * Wraps an android Layout together with the constraints it was built for. It answers line queries
 * by delegating to the Layout and draws it with a temporarily changed paint. lineCount is read
 * once at construction, so it reflects the Layout as it was then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;

/**
 * The lines of laid-out text (the multi-paragraph layout result) over an android Layout: line of
 * an offset, line ends, tops and bottoms, overflow against the constraints, and drawing.
 */
public final class TextLineMetrics {
    public final Layout layout;
    public final int lineCount;
    public final float maxWidth;
    public final float maxHeight;

    public TextLineMetrics(Layout layout, float maxWidth, float maxHeight) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(Math.max(0, Math.min(offset, layout.getText().length())));
    }

    public int lineForOffset(int offset) {
        return getLineForOffset(offset);
    }

    /** The end offset of the line; with visibleEnd, trailing whitespace is left out. */
    public int lineEnd(int line, boolean visibleEnd) {
        int end = layout.getLineEnd(line);
        if (visibleEnd) {
            int start = layout.getLineStart(line);
            CharSequence text = layout.getText();
            while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        }
        return end;
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public boolean didOverflowHeight() {
        // Overflow counts when the total height exceeds maxHeight or when the last line was
        // ellipsized, which catches text cut by a line limit while it still fits the height.
        return layout.getHeight() > maxHeight || (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0);
    }

    public boolean didOverflowWidth() {
        for (int i = 0; i < lineCount; i++) {
            // Returns true as soon as any line is wider than maxWidth; with no lines the result is
            // false.
            if (layout.getLineWidth(i) > maxWidth) return true;
        }
        return false;
    }

    /** Draws the text with the paint's shader brush at the alpha; canvas is an android Canvas. */
    public static void drawWithBrush(TextLineMetrics metrics, Object canvas, Object brush, float alpha, Object direction, Object shadow, Object drawStyle) {
        if (!(canvas instanceof Canvas)) return;
        int old = metrics.layout.getPaint().getAlpha();
        // The alpha is clamped to 0..1 and then scaled, so 0.5 sets 128 (127.5 rounded), and NaN
        // leaves the paint's alpha unchanged. The paint belongs to the layout, so its old alpha is
        // put back after drawing.
        if (!Float.isNaN(alpha)) metrics.layout.getPaint().setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        metrics.layout.draw((Canvas) canvas);
        metrics.layout.getPaint().setAlpha(old);
    }

    /** Draws the text in the color (16, unspecified, keeps the paint's color); canvas is an android Canvas. */
    public static void drawWithColor(TextLineMetrics metrics, Object canvas, long color, Object direction, Object shadow, Object drawStyle) {
        if (!(canvas instanceof Canvas)) return;
        int old = metrics.layout.getPaint().getColor();
        if (color != 16L) metrics.layout.getPaint().setColor(ColorLong.toArgb(color));
        metrics.layout.draw((Canvas) canvas);
        metrics.layout.getPaint().setColor(old == 0 ? Color.BLACK : old);
    }
}
