package unnamed;

/**
 * Another name for the composition-local map that Composer.getCurrentCompositionLocalMap() returns (ProviderValues, which
 * holds the behaviour and is meant to implement this interface).
 */
public interface CompositionLocalMapHandle extends CompositionLocalMap {
}
