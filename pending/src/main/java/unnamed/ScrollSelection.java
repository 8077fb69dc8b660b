package unnamed;

/**
 * The selection state of the scrolling reader (a SelectionState); the local server reads it to
 * lay the page out when the reader scrolls.
 */
public final class ScrollSelection extends SelectionState {
    public ScrollSelection(AnnotatedText text, ObservedValue layoutResult, StateList transforms) {
        super(text, layoutResult, transforms);
    }
}
