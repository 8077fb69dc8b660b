package unnamed;

/**
 * Another name for a derived state (rule 1): DerivedState, the one implementation, implements it.
 */
public interface DerivedHolder extends ReadableState {
}
