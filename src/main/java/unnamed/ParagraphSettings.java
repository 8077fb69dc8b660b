/*
 * Holds the four paragraph attributes as an immutable value with field-by-field equality, so two
 * styles built separately compare equal when their values do.
 */
package unnamed;

/**
 * The paragraph part of a text style (Compose's ParagraphStyle): alignment (TextAlignValue
 * codes), direction, line height (packed text unit) and indent.
 */
public final class ParagraphSettings {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentSpec textIndent;

    public ParagraphSettings(int textAlign, int textDirection, long lineHeight, TextIndentSpec textIndent) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParagraphSettings)) return false;
        ParagraphSettings p = (ParagraphSettings) o;
        return textAlign == p.textAlign && textDirection == p.textDirection && lineHeight == p.lineHeight && EqualityUtils.areEqual(textIndent, p.textIndent);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step; a null
        // indent adds 0, so equal objects always hash alike.
        return ((textAlign * 31 + textDirection) * 31 + Long.hashCode(lineHeight)) * 31 + (textIndent == null ? 0 : textIndent.hashCode());
    }
}
