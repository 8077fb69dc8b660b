package unnamed;

import java.util.Objects;

/**
 * A typeface request: the font family, weight and style to resolve. Resolved typefaces are cached
 * by it, so two requests for the same font are equal.
 */
public final class ContentKey {
    public final FamilyList fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;

    public ContentKey(FamilyList fontFamily, FontWeight fontWeight, int fontStyle) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentKey && Objects.equals(fontFamily, ((ContentKey) other).fontFamily)
                && Objects.equals(fontWeight, ((ContentKey) other).fontWeight) && fontStyle == ((ContentKey) other).fontStyle;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(fontFamily) * 31 + Objects.hashCode(fontWeight)) * 31 + fontStyle;
    }

    @Override
    public String toString() {
        return "TypefaceRequest(fontFamily=" + fontFamily + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ")";
    }
}
