package unnamed;

/**
 * What an operation of an OpBuffer reports remembered and forgotten values to (Compose's
 * RememberManager), the fourth argument of BitFieldOp.apply. No member is called on it yet.
 */
public interface FieldSource {
}
