/*
 * Adds to SelectionState the range of paragraph indexes the selection spans; the first three
 * constructor arguments go to the parent.
 */
package unnamed;

/**
 * A selection that is on in the scrolling reader: the SelectionState of the selected text plus the
 * range of paragraph indexes it covers (range.start is the paragraph the selection starts in).
 */
public class ActiveSelection extends SelectionState {
    /**
     * The range is final, so a selection covering a different span needs a new instance.
     */
    public final IntRange range;

    public ActiveSelection(AnnotatedText text, ObservedValue layoutResult, StateList transforms, IntRange range) {
        super(text, layoutResult, transforms);
        this.range = range;
    }
}
