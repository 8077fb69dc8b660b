package unnamed;

/**
 * A link annotation of annotated text (Compose's LinkAnnotation): UrlAnnotation and, through
 * LayoutCache (another name for it, which should extend this), ClickableLinkAnnotation.
 */
public abstract class AnnotationBase {
    public abstract LayoutSlice getLinkStyle();
}
