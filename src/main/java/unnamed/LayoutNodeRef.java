package unnamed;

/**
 * A measured placeable of the coordinator chain (what MeasurableNode.measure returns): a BoxLayout
 * with its size, constraints and place(position, zIndex, layer).
 */
public abstract class LayoutNodeRef extends BoxLayout {
}
