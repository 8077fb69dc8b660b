/*
 * Immutable holder of a text's coordinates, anchor value and layout info; changed copies come from
 * SelectionParamsHelper.copy.
 */
package unnamed;

/**
 * What a selectable text's controller knows of it: its coordinates, an anchor value that is
 * carried through copies, and its text layout (the bounds findSelectionBounds captured).
 */
public final class SelectionParams {
    /**
     * Shared instance with all three fields null, for a text of which nothing is known yet.
     */
    public static final SelectionParams EMPTY = new SelectionParams(null, null, null);

    public final NodeCoordinates coordinates;
    public final Object anchor;
    public final TextLayoutInfo bounds;

    public SelectionParams(NodeCoordinates coordinates, Object anchor, TextLayoutInfo bounds) {
        this.coordinates = coordinates;
        this.anchor = anchor;
        this.bounds = bounds;
    }
}
