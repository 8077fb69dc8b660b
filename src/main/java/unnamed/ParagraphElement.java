/*
 * Holds nine values set once. Equality compares all nine, while the hash uses only the four
 * primitive ones.
 */
package unnamed;

/**
 * The paragraph part of a text style as the savers see it (Compose's ParagraphStyle): text align
 * (styleValue), text direction (sizeValue), line height (spacing, a packed text unit), indent,
 * platform style (fontFamily), line height style (margin), line break (alignValue), hyphens
 * (colorValue) and text motion (textAlign).
 */
public final class ParagraphElement {
    public final int styleValue;
    public final int sizeValue;
    public final long spacing;
    public final TextIndentStyle indent;
    public final Object fontFamily;
    public final BoxInsets margin;
    public final int alignValue;
    public final int colorValue;
    public final Object textAlign;

    public ParagraphElement(int styleValue, int sizeValue, long spacing, TextIndentStyle indent, Object fontFamily, BoxInsets margin, int alignValue,
            int colorValue, Object textAlign) {
        this.styleValue = styleValue;
        this.sizeValue = sizeValue;
        this.spacing = spacing;
        this.indent = indent;
        this.fontFamily = fontFamily;
        this.margin = margin;
        this.alignValue = alignValue;
        this.colorValue = colorValue;
        this.textAlign = textAlign;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParagraphElement)) return false;
        ParagraphElement p = (ParagraphElement) o;
        // The ints and the packed long compare by value; the object fields go through
        // EqualityUtils.areEqual.
        return styleValue == p.styleValue && sizeValue == p.sizeValue && spacing == p.spacing && EqualityUtils.areEqual(indent, p.indent)
                && EqualityUtils.areEqual(fontFamily, p.fontFamily) && EqualityUtils.areEqual(margin, p.margin) && alignValue == p.alignValue
                && colorValue == p.colorValue && EqualityUtils.areEqual(textAlign, p.textAlign);
    }

    @Override
    public int hashCode() {
        // Equal elements share their primitive fields, so their hashes agree; elements that differ
        // only in object fields collide. For style 1, size 2, spacing 0 and align 3 the hash is
        // ((1*31+2)*31+0)*31+3 = 31716.
        return ((styleValue * 31 + sizeValue) * 31 + Long.hashCode(spacing)) * 31 + alignValue;
    }
}
