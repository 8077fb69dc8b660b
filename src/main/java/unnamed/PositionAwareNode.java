/*
 * Implementers receive the coordinates object again on each placement.
 */
package unnamed;

/** A node told of its coordinates each time it is positioned (Compose's GlobalPositionAwareModifierNode). */
public interface PositionAwareNode {
    void onPositioned(NodeCoordinates coordinates);
}
