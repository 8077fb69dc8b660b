package unnamed;

/**
 * The text layout a text field last measured, as its state hands it to drawing code: layout is the
 * layout result (its paragraph gives the line metrics).
 */
public final class LayoutSnapshot {
    public final Brush layout;

    public LayoutSnapshot(Brush layout) {
        this.layout = layout;
    }
}
