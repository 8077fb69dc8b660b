/*
 * Forces each line the span covers to a fixed height by rewriting the font metrics in
 * chooseHeight, keeping the descent's share of the font height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end,
            int spanStartV, int currentLineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (fontHeight > 0) {
            // Example: ascent -16 and descent 4 give fontHeight 20; lineHeight 29.2 rounds up to
            // 30, descent becomes ceil(4 * 1.5) = 6, and ascent becomes 6 - 30 = -24.
            int targetHeight = (int) (float) Math.ceil(this.lineHeight);
            // scale the descent proportionally, the ascent takes the rest
            fontMetricsInt.descent = (int) Math.ceil((double) fontMetricsInt.descent * (targetHeight * 1.0f / fontHeight));
            fontMetricsInt.ascent = fontMetricsInt.descent - targetHeight;
        }
    }
}
