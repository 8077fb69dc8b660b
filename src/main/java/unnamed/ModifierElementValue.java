package unnamed;

/**
 * A value that a modifier element carries to its node under its short name (ValueModifierElement wraps it).
 */
public interface ModifierElementValue {
}
