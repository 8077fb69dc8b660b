/*
 * Applies one Typeface to both drawing and measuring, so text is measured in the same font it is
 * drawn in; both callbacks go through apply.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span that sets its text's typeface (kind 1 keeps the paint's fake-bold/skew flags). */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    private final int kind;
    private final Typeface typeface;

    public CustomTypefaceSpan(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    private void apply(Paint paint) {
        if (kind == 1) {
            paint.setTypeface(typeface);
        } else {
            // Other kinds keep the current typeface's style: a bold paint stays bold in the new
            // family, and a paint without a typeface counts as style 0, normal.
            Typeface old = paint.getTypeface();
            int style = old == null ? 0 : old.getStyle();
            paint.setTypeface(Typeface.create(typeface, style));
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
