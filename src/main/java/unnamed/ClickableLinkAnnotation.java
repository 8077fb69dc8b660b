/*
 * Value type pairing a link tag with optional link styling; two annotations are equal when both
 * tag and style are equal.
 */
package unnamed;

public final class ClickableLinkAnnotation extends AnnotationBase {
    public final LayoutSlice linkStyle;
    public final String tag;

    public ClickableLinkAnnotation(String tag, LayoutSlice linkStyle) {
        this.tag = tag;
        this.linkStyle = linkStyle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
        if (!EqualityUtils.areEqual(this.tag, clickableLinkAnnotation.tag) || !EqualityUtils.areEqual(this.linkStyle, clickableLinkAnnotation.linkStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final LayoutSlice getLinkStyle() {
        return this.linkStyle;
    }

    public final int hashCode() {
        // Computes (tag hash * 31 + style hash) * 31; tag must be non-null here, while a null
        // linkStyle counts as 0.
        int tagHash = this.tag.hashCode() * 31;
        LayoutSlice textLinkStyles = this.linkStyle;
        return (tagHash + (textLinkStyles != null ? textLinkStyles.hashCode() : 0)) * 31;
    }

    public final String toString() {
        // Only the tag is printed; linkStyle is left out.
        return StringBuilderFloats.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
