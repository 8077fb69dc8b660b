package unnamed;

/**
 * Another name for a derived state: DerivedState, the one implementation, implements it.
 */
public interface DerivedValue extends ReadableState {
}
