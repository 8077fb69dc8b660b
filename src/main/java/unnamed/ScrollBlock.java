/*
 * Holds either a text field's scroll inputs or a scroll step block. Each constructor fills one set
 * of fields and leaves the other set null or 0, so code that reads state, text or provider must
 * expect null on a step block. run acts only on a step block: it passes the caller's scroll
 * function straight to steps, once per call.
 */
package unnamed;

/**
 * Two roles under one name, as its users take it. (1) The vertical scroll of a text field
 * (ResultLambda 2, Compose's VerticalScrollLayoutModifier): the field's scroll state, the cursor
 * index, the transformed text and the provider of the text layout; nothing here constructs it yet.
 * (2) A block of scrolling run inside a pager's scroll (ColorScheme2.process, PdfScrollDragHandler
 * 1): run hands the block the scroll function (a delta in px in, the consumed delta out, as a
 * Float), which the block calls once per step.
 */
public class ScrollBlock {
    public final int index;
    public final StateHolder2 state;
    public final TransformedText text;
    public final Action provider;
    /**
     * Null in the text-field role, which is the case run checks for.
     */
    private final ValueCallback3 steps;

    public ScrollBlock(StateHolder2 state, int index, TransformedText text, Action provider) {
        this.state = state;
        this.index = index;
        this.text = text;
        this.provider = provider;
        this.steps = null;
    }

    /** A scroll block: steps gets the scroll function. */
    public ScrollBlock(ValueCallback3 steps) {
        this.index = 0;
        this.state = null;
        this.text = null;
        this.provider = null;
        this.steps = steps;
    }

    /** Runs the block's steps with the scroll function (a text field's scroll has none). */
    public void run(ValueCallback3 scrollBy) {
        if (steps != null) {
            steps.invoke(scrollBy);
        }
    }
}
