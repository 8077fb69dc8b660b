/*
 * Three accessors describe how text is painted: a color packed into a long, an optional brush, and
 * an alpha value.
 */
package unnamed;

/**
 * How text is painted (Compose's TextForegroundStyle): a solid color, or a brush with an alpha;
 * color() is the solid color, or the unspecified color when a brush paints the text.
 */
public interface ForegroundStyle {
    long color();

    /** The brush that paints the text, or null for a solid color. */
    Object getBrush();

    float getAlpha();
}
