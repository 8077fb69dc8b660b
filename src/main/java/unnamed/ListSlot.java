package unnamed;

/**
 * Another name for ComposableSlot (rule 1: it extends it).
 */
public interface ListSlot extends ComposableSlot {
}
