/*
 * Callback interface through which a node receives the coordinates it was placed at.
 */
package unnamed;

/** A node told where it was placed (Compose's LayoutAwareModifierNode.onPlaced). */
public interface PlacementObserver {
    void onPlaced(LayoutCoords coordinates);
}
