/*
 * Value type for a link annotation: two instances are equal when their url strings match and their
 * link styles are equal or both null, and hashCode mixes the same two fields so equal instances
 * hash alike.
 */
package unnamed;

/** A link to a URL in annotated text (LinkAnnotation.Url): the url (tag) and its link styles. */
public final class UrlAnnotation extends AnnotationBase {
    /**
     * Must not be null, since equals and hashCode call methods on it.
     */
    public final String tag;
    public final LayoutSlice linkStyle;

    public UrlAnnotation(String url, LayoutSlice linkStyle) {
        this.tag = url;
        this.linkStyle = linkStyle;
    }

    @Override
    public LayoutSlice getLinkStyle() {
        return linkStyle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlAnnotation && tag.equals(((UrlAnnotation) o).tag) && EqualityUtils.areEqual(linkStyle, ((UrlAnnotation) o).linkStyle);
    }

    @Override
    public int hashCode() {
        return tag.hashCode() * 31 + (linkStyle == null ? 0 : linkStyle.hashCode());
    }

    @Override
    public String toString() {
        return "LinkAnnotation.Url(url=" + tag + ")";
    }
}
