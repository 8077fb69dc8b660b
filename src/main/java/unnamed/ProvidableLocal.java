/*
 * Declares a single method: provides pairs this local with a value, giving a LocalValue.
 */
package unnamed;

/**
 * A composition local that a subtree can be given a value for: the callers' name for
 * CompositionLocal's providing side (CompositionLocal is meant to implement it).
 */
public interface ProvidableLocal {
    LocalValue provides(Object value);
}
