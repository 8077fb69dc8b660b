/*
 * A text node that holds its label settings in public fields and tracks whether it is attached.
 * onAttach and onDetach set both its own flag and the inherited isAttached, so the two always
 * agree. layoutCache exposes cache only after something else has assigned it.
 */
package unnamed;

/**
 * The node of a label (NodeElement): the text, its style (key), font resolver (style), overflow
 * (iconRes), soft wrap (selected) and max / min lines (paddingStart / paddingEnd). substitution is
 * the text shown in place of the label while a translation is on (dropped when the label changes),
 * semanticsResult the semantics computed for it (null until asked). The layout cache keeps the
 * values the text is laid out with; attached tells whether the node is in a live layout node.
 */
public class LabelNode extends KeyHostView implements UiNode {
    public String label;
    public LabelKey key;
    public StyleSpec style;
    public int iconRes;
    public boolean selected;
    public int paddingStart;
    public int paddingEnd;
    public Object substitution;
    public Object semanticsResult;
    public boolean attached;
    /** Set by the layout that lays the text out (LayoutCache is abstract here). */
    public LayoutCache cache;

    /** The layout cache of the node; the text must have been laid out once. */
    public LayoutCache layoutCache() {
        // It throws instead of returning null, so it may only be called after cache has been
        // assigned.
        if (cache == null) {
            throw new IllegalStateException("the label has no layout cache yet");
        }
        return cache;
    }

    @Override
    public void onAttach() {
        // attached and the inherited isAttached are written together here and in onDetach, so
        // neither one drifts from the other.
        attached = true;
        isAttached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        isAttached = false;
    }
}
