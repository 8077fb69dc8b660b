package unnamed;

/**
 * A value that a modifier element carries to its node (ValueModifierElement wraps it).
 */
public interface ModifierElementValue {
}
