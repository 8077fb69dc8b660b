package unnamed;

/** A link annotation of annotated text (ClickableLinkAnnotation is one): it gives its link styles. */
public abstract class LayoutCache extends AnnotationBase {
    /** The process's laid-out chapter heights (the reader's layout cache); the 128-entry bound is chosen here. */
    public static final HeightStore heights = new HeightStore(128);

    public abstract LayoutSlice getLinkStyle();
}
