package unnamed;

/**
 * A modifier node that reads composition locals at the node it is attached to
 * (CompositionLocalConsumerModifierNode): Delay.currentValueOf reads a local through it.
 */
public interface DrawAwareNode {
}
