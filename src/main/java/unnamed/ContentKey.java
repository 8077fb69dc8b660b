/*
 * Value key for typeface lookups. equals and hashCode both use all four fields, so it can key a
 * hash map; toString prints the fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A typeface request: the font family, weight and style to resolve, and the synthesis allowed
 * (which of bold and italic may be faked when the family lacks them). Resolved typefaces are cached
 * by it, so two requests for the same font are equal.
 */
public final class ContentKey {
    public final FamilyList fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int synthesis;

    public ContentKey(FamilyList fontFamily, FontWeight fontWeight, int fontStyle, int synthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.synthesis = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        // Family and weight may be null and compare through Objects.equals; style and synthesis
        // are plain int comparisons.
        return other instanceof ContentKey && Objects.equals(fontFamily, ((ContentKey) other).fontFamily)
                && Objects.equals(fontWeight, ((ContentKey) other).fontWeight) && fontStyle == ((ContentKey) other).fontStyle
                && synthesis == ((ContentKey) other).synthesis;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold in field order. For example, a null family and weight with
        // style 1 and synthesis 0 gives ((0*31+0)*31+1)*31+0 = 31.
        return ((Objects.hashCode(fontFamily) * 31 + Objects.hashCode(fontWeight)) * 31 + fontStyle) * 31 + synthesis;
    }

    @Override
    public String toString() {
        return "TypefaceRequest(fontFamily=" + fontFamily + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ", synthesis=" + synthesis + ")";
    }
}
