/*
 * measure lays text out in one pass. It resolves the density and font resolver, builds a TextPanel
 * spec from the style's span and paragraph parts, prepares the spec's paint, and lays the text out
 * at the constraints' max width. It then wraps the layout with that width and a height bound into
 * a PagedParagraph. The no-argument constructor leaves the font resolver null, so the spec then
 * gets no context.
 */
package unnamed;

import android.content.res.Resources;
import android.text.StaticLayout;

/**
 * Measures text into laid-out lines (Compose's TextMeasurer): measure lays the text out as
 * TextPanel draws it (the style's font, size, weight, letter spacing and line height) at the
 * constraints' maximum width, and gives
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
        // The density comes from the system resources' display metrics, not from any window.
        this(null, new DensityDefault(Resources.getSystem().getDisplayMetrics().density), LayoutDirection.Ltr);
    }

    /**
     * defaults is the compiled default mask: bit 32 (the font resolver) and the others left at
     * their defaults take this measurer's own values.
     */
    public static PagedParagraph measure(ParagraphMeasurer measurer, AnnotatedText text, ComposeState style,
            long constraints, LayoutDir layoutDirection, DensityDefault density, FontResolver fontResolver,
            int defaults) {
        // A null density falls back to the measurer's own.
        DensityDefault d = density != null ? density : measurer.density;
        // With bit 32 set, the measurer's resolver wins even when one is passed: defaults 32
        // ignores the argument, while defaults 0 with a non-null resolver uses it.
        FontResolver resolver = (defaults & 32) != 0 || fontResolver == null ? measurer.fontResolver : fontResolver;
        // A null font style goes into the spec as 0.
        TextOffsetBox span = style.spanStyle;
        // The page draws each paragraph with TextPanel: it is measured with TextPanel's own paint
        // and layout (weight, line height, fallback line spacing), so pages hold what they show;
        // the lines start at the layout's start, as before (alignment moves no line break).
        TextPanel.TextSpec spec = new TextPanel.TextSpec(text.value, span.color, span.fontSize, span.fontWeight,
                span.fontStyle == null ? 0 : span.fontStyle.value, span.fontFamily, span.letterSpacing, 0, 0,
                style.paragraphStyle.lineHeight, 1, true, Integer.MAX_VALUE, 1, null,
                resolver != null ? resolver.context : null);
        // The paint must be prepared before layout, because layout measures with that paint.
        TextPanel.applyPaint(spec.paint, spec, d);
        // A negative max width is clamped to 0.
        int width = Math.max(0, Dimensions2.maxWidth(constraints));
        // Integer.MAX_VALUE is read as unbounded and becomes positive infinity below; any other
        // height passes as its float value.
        int maxHeight = Dimensions2.maxHeight(constraints);
        StaticLayout layout = TextPanel.layout(text.value, spec.paint, width, spec, d);
        return new PagedParagraph(text, new TextLineMetrics(layout, width,
                maxHeight == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : maxHeight));
    }
}
