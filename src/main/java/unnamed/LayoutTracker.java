/*
 * A mutable holder whose public coordinates field each update overwrites, so only the latest
 * placement survives.
 */
package unnamed;

/**
 * Keeps where a selector overlay was last placed (ItemActionsLambda's placement callback, a
 * NodeCallback of variant 2, writes it); null until the first placement.
 */
public final class LayoutTracker {
    public LayoutCoords coordinates;

    public void update(LayoutCoords coordinates) {
        this.coordinates = coordinates;
    }
}
