package unnamed;

/**
 * Another name for a derived state: DerivedState, the one implementation, implements it.
 */
public interface DerivedHolder extends ReadableState {
}
