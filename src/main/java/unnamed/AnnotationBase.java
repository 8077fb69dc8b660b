/*
 * Abstract base for link annotations; each subclass supplies the style slice its link is drawn
 * with.
 */
package unnamed;

/**
 * A link annotation of annotated text (Compose's LinkAnnotation): UrlAnnotation, LinkElement and
 * ClickableLinkAnnotation (whose files named it LayoutCache; that name is the label layout cache).
 */
public abstract class AnnotationBase {
    public abstract LayoutSlice getLinkStyle();
}
