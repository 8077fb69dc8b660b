/*
 * Carries the last measured text layout together with the two focus nodes that the field's layout
 * callback fills in later. The layout is fixed at construction; the focus fields stay mutable.
 */
package unnamed;

/**
 * The text layout a text field last measured, as its state hands it to drawing code: layout is the
 * layout result (its paragraph gives the line metrics); innerFocus and outerFocus are the field's
 * inner text node and its decoration box.
 */
public final class LayoutSnapshot {
    public final Brush layout;
    // The text field's inner node and its decoration box, as its layout callback records them.
    public FocusState innerFocus;
    public FocusState outerFocus;

    public LayoutSnapshot(Brush layout) {
        this.layout = layout;
    }
}
