package unnamed;

/** A link annotation of annotated text (ClickableLinkAnnotation is one): it gives its link styles. */
public abstract class LayoutCache {
    public abstract LayoutSlice getLinkStyle();
}
