package unnamed;

/**
 * Another name for ComposableSlot (it extends it).
 */
public interface ContentSlot extends ComposableSlot {
}
