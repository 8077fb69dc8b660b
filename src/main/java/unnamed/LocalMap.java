/*
 * One-method lookup interface: get takes a local typed as Object and returns its value.
 */
package unnamed;

/**
 * Another name for the composition-local map that Composer.currentLocals() returns. The
 * one class is ProviderValues, which implements this interface; get(local) gives the provided
 * value or null.
 */
public interface LocalMap {
    Object get(Object local);
}
