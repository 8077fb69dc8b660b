/*
 * An immutable value describing everything a text layout depends on. Every field is set once in
 * the constructor. equals and hashCode cover the same fields, so an input can be a cache key and a
 * stored layout can be reused when an equal input comes in.
 */
package unnamed;

/**
 * What a text was laid out from (Compose's TextLayoutInput): the text (text and annotatedText
 * are the same value under its readers' names), its style, the constraints (packed), the
 * maximum line count, soft wrap and overflow, the density and layout direction. A layout result
 * is reused only for an equal input.
 */
public class LayoutInput {
    public final AnnotatedText text;
    public final AnnotatedText annotatedText;
    public final Object style;
    public final long constraints;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;

    public LayoutInput(AnnotatedText text, Object style, long constraints, int maxLines, boolean softWrap, int overflow,
            Density density, LayoutDirection layoutDirection) {
        this.text = text;
        // The same reference as text, so equals and hashCode need to look only at text.
        this.annotatedText = text;
        this.style = style;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutInput)) {
            return false;
        }
        LayoutInput that = (LayoutInput) other;
        // The primitive fields are compared first, because they are cheap, and the object fields
        // after them. layoutDirection is compared by reference.
        return constraints == that.constraints && maxLines == that.maxLines && softWrap == that.softWrap
                && overflow == that.overflow && java.util.Objects.equals(text, that.text)
                && java.util.Objects.equals(style, that.style) && java.util.Objects.equals(density, that.density)
                && layoutDirection == that.layoutDirection;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal inputs in the same
        // hash bucket; the primitives are boxed for Objects.hash.
        return java.util.Objects.hash(text, style, constraints, maxLines, softWrap, overflow, density, layoutDirection);
    }

    @Override
    public String toString() {
        // Leaves out density and prints constraints as the raw packed long rather than as separate
        // bounds.
        return "TextLayoutInput(text=" + text + ", style=" + style + ", maxLines=" + maxLines + ", softWrap=" + softWrap
                + ", overflow=" + overflow + ", layoutDirection=" + layoutDirection + ", constraints=" + constraints + ')';
    }
}
