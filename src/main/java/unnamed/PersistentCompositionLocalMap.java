/*
 * Read-only lookup interface: get takes a composition-local key and returns the value stored for
 * it.
 */
package unnamed;

/**
 * Another name for the composition-local map that Composer.currentLocals() returns. The
 * one class is ProviderValues, which is meant to implement this interface; get(local) gives the
 * provided value or null.
 */
public interface PersistentCompositionLocalMap {
    Object get(Object local);
}
