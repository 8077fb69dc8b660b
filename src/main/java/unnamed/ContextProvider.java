package unnamed;

/**
 * Marks a modifier element built lazily from a composable factory (a composed modifier, such as
 * ContextHolder2): materializing a modifier chain replaces each one with the factory's result.
 */
public interface ContextProvider {
}
