/*
 * Mutable holder of a label's layout inputs plus the last layout built from them. Callers change
 * the input fields and call invalidate so the next measure rebuilds the layout. heights is one
 * static store shared by the whole process, not by any single instance.
 */
package unnamed;

/**
 * The layout cache of a label node (Compose's ParagraphLayoutCache). Rule 2: the files that name it
 * mostly mean this cache (NodeElement, TextSubstitution, LabelNode, SelectableTextView's heights);
 * ClickableLinkAnnotation's link-annotation meaning is AnnotationBase, which it now extends.
 * It keeps the values the label is laid out with - text (label), style (key), font resolver
 * (style), overflow (iconRes), soft wrap (selected), max and min lines (paddingStart, paddingEnd) -
 * and the last layout made with them; invalidate drops that layout so the next measure lays the
 * text out again. flags records the updates (NodeElement shifts it left by two and sets bit 1).
 */
public class LayoutCache {
    /** The process's laid-out chapter heights (the reader's layout cache); the 128-entry bound is chosen here. */
    public static final HeightStore heights = new HeightStore(128);

    public String label;
    public LabelKey key;
    public StyleSpec style;
    public int iconRes;
    public boolean selected;
    public int paddingStart;
    public int paddingEnd;
    public long flags;
    /** The last layout of the text and the packed constraints it was made for; null when there is none. */
    public Object layout;
    public long layoutConstraints;

    /** Drops the cached layout; the values above are laid out afresh on the next measure. */
    public void invalidate() {
        this.layout = null;
        // Both fields are cleared together, so no constraints stay paired with a layout that has
        // been dropped.
        this.layoutConstraints = 0L;
    }
}
