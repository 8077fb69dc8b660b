package unnamed;

/**
 * Receiver of a modifier-building block: the block builds the modifier through it; EmptyModifier
 * is the implementation that adds nothing.
 */
public interface ModifierScope {
}
