package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Measures text into laid-out lines (Compose's TextMeasurer): measure lays the text out with the
 * style's font size, letter spacing and line height at the constraints' maximum width, and gives
 * the lines with the overflow bounds. It measures with its own density, font resolver and layout
 * direction unless given others; made without them it takes the system display's density, the
 * default typeface and left-to-right.
 */
public class ParagraphMeasurer {
    public final DensityDefault density;
    public final FontResolver fontResolver;
    public final LayoutDir layoutDirection;

    public ParagraphMeasurer(FontResolver fontResolver, DensityDefault density, LayoutDir layoutDirection) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    public ParagraphMeasurer() {
        this(null, new DensityDefault(Resources.getSystem().getDisplayMetrics().density), LayoutDirection.Ltr);
    }

    /**
     * defaults is the compiled default mask: bit 32 (the font resolver) and the others left at
     * their defaults take this measurer's own values.
     */
    public static PagedParagraph measure(ParagraphMeasurer measurer, AnnotatedText text, ComposeState style,
            long constraints, LayoutDir layoutDirection, DensityDefault density, FontResolver fontResolver,
            int defaults) {
        DensityDefault d = density != null ? density : measurer.density;
        FontResolver resolver = (defaults & 32) != 0 || fontResolver == null ? measurer.fontResolver : fontResolver;
        LayoutDir direction = layoutDirection != null ? layoutDirection : measurer.layoutDirection;
        TextOffsetBox span = style.spanStyle;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.density = d.getDensity();
        if (!Float.isNaN(TextUnitUtils.rawValue(span.fontSize))) {
            paint.setTextSize(d.spToPx(span.fontSize));
        }
        if (!Float.isNaN(TextUnitUtils.rawValue(span.letterSpacing)) && paint.getTextSize() > 0) {
            // Letter spacing is in em: the sp spacing over the font size.
            paint.setLetterSpacing(d.spToPx(span.letterSpacing) / paint.getTextSize());
        }
        if (resolver != null) {
            paint.setTypeface(FontResolver.typeface(resolver.context, span.fontFamily, 400, false));
        } else {
            paint.setTypeface(Typeface.DEFAULT);
        }
        int width = Math.max(0, Dimensions2.maxWidth(constraints));
        int maxHeight = Dimensions2.maxHeight(constraints);
        String content = text.value;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(content, 0, content.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false);
        if (direction == LayoutDirection.Rtl) {
            builder.setTextDirection(android.text.TextDirectionHeuristics.RTL);
        }
        float lineHeight = TextUnitUtils.rawValue(style.paragraphStyle.lineHeight);
        if (!Float.isNaN(lineHeight)) {
            // A fixed line height: the extra over the font's own spacing is added to each line.
            float px = d.spToPx(style.paragraphStyle.lineHeight);
            builder.setLineSpacing(px - paint.getFontSpacing(), 1.0F);
        }
        return new PagedParagraph(text, new TextLineMetrics(builder.build(), width,
                maxHeight == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : maxHeight));
    }
}
