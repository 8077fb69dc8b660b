/*
 * Value type for a URL link annotation: it carries the url and an optional style and compares by
 * both fields, so two annotations built from the same url and style are equal and hash alike.
 */
package unnamed;

/**
 * A link annotation that opens a URL when clicked (Compose's LinkAnnotation.Url): the url and the
 * styles of the link in its states (may be null). ClickableLinkAnnotation is the tag-carrying
 * kind; both are AnnotationBase link annotations.
 */
public final class LinkElement extends AnnotationBase {
    public final String url;
    public final LayoutSlice linkStyle;

    public LinkElement(String url, LayoutSlice linkStyle) {
        this.url = url;
        this.linkStyle = linkStyle;
    }

    @Override
    public LayoutSlice getLinkStyle() {
        return linkStyle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkElement)) {
            return false;
        }
        LinkElement other = (LinkElement) obj;
        return EqualityUtils.areEqual(url, other.url) && EqualityUtils.areEqual(linkStyle, other.linkStyle);
    }

    @Override
    public int hashCode() {
        // Mixes url and style with the usual 31 multiplier, using 0 for a null style; url must not
        // be null here, since its hashCode is called directly.
        return url.hashCode() * 31 + (linkStyle != null ? linkStyle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + url + ")";
    }
}
