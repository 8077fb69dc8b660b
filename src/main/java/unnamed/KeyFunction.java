/*
 * A single-method interface, so any one-argument lambda can supply the key.
 */
package unnamed;

/**
 * Extracts the key that a value is ordered or grouped by.
 */
public interface KeyFunction {
    Object apply(Object value);
}
