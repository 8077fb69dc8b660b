/*
 * Builds one TextPaint from the style's span part and the density, then measures the text with it
 * only when asked. The max intrinsic width comes from Widths and the min from a walk over
 * line-break runs, and each is cached in a float that starts as NaN. The paint is final, so a new
 * style or density needs a new instance. hasStaleResolvedFonts lets callers see when the
 * resolver's typeface no longer matches the paint's.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.List;

/**
 * What one paragraph of text needs before it is laid out (Compose's AndroidParagraphIntrinsics):
 * its text and style, the TextPaint made from the style at the density (font size, letter
 * spacing, typeface from the font resolver), and its intrinsic widths: primaryValue() is the
 * min intrinsic width (the widest word; the whole text when it may not wrap), metrics.currentValue()
 * the max intrinsic width (the whole text on one line). hasStaleResolvedFonts tells whether the
 * resolver now gives another typeface than the one the paint holds.
 */
public final class ParagraphMetrics {
    public final String text;
    public final ComposeState style;
    public final List placeholders;
    public final DataSource density;
    public final FontResolver fontResolver;
    public final boolean softWrap;
    public final TextPaint textPaint;
    public final CharSequence charSequence;
    public final Widths metrics;
    /**
     * NaN marks "not measured yet"; 0 is a real result for empty text, so 0 cannot serve as the
     * marker.
     */
    private float minWidth = Float.NaN;

    public ParagraphMetrics(String text, ComposeState style, List placeholders, DataSource density,
            FontResolver fontResolver, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        this.softWrap = softWrap;
        this.charSequence = text;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.density = density.getDensity();
        TextOffsetBox span = style.spanStyle;
        if (span != null) {
            // A NaN raw value marks an unspecified unit, and the paint then keeps its default
            // size.
            if (!Float.isNaN(TextUnitUtils.rawValue(span.fontSize))) {
                paint.setTextSize(density.spToPx(span.fontSize));
            }
            // The size check avoids dividing by zero; e.g. 1.6px of spacing at a 16px size gives
            // 0.1 em.
            if (!Float.isNaN(TextUnitUtils.rawValue(span.letterSpacing)) && paint.getTextSize() > 0) {
                // Letter spacing is in em: the sp spacing over the font size.
                paint.setLetterSpacing(density.spToPx(span.letterSpacing) / paint.getTextSize());
            }
        }
        // The typeface is resolved here once; hasStaleResolvedFonts later compares a fresh
        // resolution against this one.
        paint.setTypeface(resolveTypeface());
        this.textPaint = paint;
        // Widths reads charSequence and textPaint, so it is created only after both are set.
        this.metrics = new Widths(this);
    }

    /**
     * Returns Typeface.DEFAULT when there is no resolver or no span style; the weight defaults to
     * 400, and italic is chosen only when fontStyle's value is 1.
     */
    private Typeface resolveTypeface() {
        TextOffsetBox span = style.spanStyle;
        if (fontResolver == null || span == null) {
            return Typeface.DEFAULT;
        }
        int weight = span.fontWeight != null ? span.fontWeight.weight : 400;
        boolean italic = span.fontStyle != null && span.fontStyle.value == 1;
        return FontResolver.typeface(fontResolver.context, span.fontFamily, weight, italic);
    }

    public final boolean hasStaleResolvedFonts() {
        // Compares by reference, so a resolver that hands back a new but equal Typeface also
        // counts as stale; with no resolver the result is always false.
        return fontResolver != null && resolveTypeface() != textPaint.getTypeface();
    }

    /** The min intrinsic width: the widest run between two line-break opportunities. */
    public final float primaryValue() {
        if (Float.isNaN(minWidth)) {
            // Without soft wrap the text never breaks, so the narrowest it can be is its one-line
            // width.
            if (!softWrap) {
                minWidth = metrics.currentValue();
            } else {
                BreakIterator breaks = BreakIterator.getLineInstance();
                breaks.setText(text);
                float widest = 0.0f;
                int start = breaks.first();
                // Each pair of consecutive break positions bounds one unbreakable run, with its
                // trailing space; for "ab cd" the runs are "ab " and "cd".
                for (int end = breaks.next(); end != BreakIterator.DONE; start = end, end = breaks.next()) {
                    widest = Math.max(widest, Layout.getDesiredWidth(charSequence, start, end, textPaint));
                }
                // Empty text has no runs, so the min width stays 0.
                minWidth = widest;
            }
        }
        return minWidth;
    }

    /** The max intrinsic width, worked out once: the widest line when no line wraps. */
    public static final class Widths {
        private final ParagraphMetrics owner;
        private float value = Float.NaN;

        Widths(ParagraphMetrics owner) {
            this.owner = owner;
        }

        public final float currentValue() {
            // Measured on the first call only; later changes to the paint are not seen.
            if (Float.isNaN(value)) {
                value = Layout.getDesiredWidth(owner.charSequence, owner.textPaint);
            }
            return value;
        }
    }
}
