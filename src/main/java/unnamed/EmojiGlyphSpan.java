/*
 * Measures and draws its text run with the emoji typeface by swapping it into the shared Paint,
 * then restoring the previous typeface afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/** A span that draws the emoji it covers with the emoji typeface (EmojiSpan). */
public final class EmojiGlyphSpan extends ReplacementSpan {
    private final Typeface typeface;

    public EmojiGlyphSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Typeface old = paint.getTypeface();
        paint.setTypeface(typeface);
        // Font metrics come from the emoji typeface, so the line height fits the emoji; fm is null
        // when the layout only wants the width.
        if (fm != null) paint.getFontMetricsInt(fm);
        int width = Math.round(paint.measureText(text, start, end));
        paint.setTypeface(old);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Typeface old = paint.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(text, start, end, x, y, paint);
        // Restoring matters because the same Paint goes on to draw the surrounding text.
        paint.setTypeface(old);
    }
}
