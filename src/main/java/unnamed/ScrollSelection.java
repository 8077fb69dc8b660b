/*
 * Extends SelectionState with a mutable page field, which starts null and holds the Paragraph last
 * assigned to it; the constructor only forwards to SelectionState.
 */
package unnamed;

/**
 * The selection state of the scrolling reader (a SelectionState); the local server reads it to
 * lay the page out when the reader scrolls.
 */
public final class ScrollSelection extends SelectionState {
    /** The paragraph at the top of the scrolled view, which the scrolling reader sets as it scrolls. */
    public Paragraph page;

    public ScrollSelection(AnnotatedText text, ObservedValue layoutResult, StateList transforms) {
        super(text, layoutResult, transforms);
    }
}
