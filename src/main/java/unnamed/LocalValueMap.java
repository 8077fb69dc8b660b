/*
 * Lookup interface with one method, from a local to its provided value.
 */
package unnamed;

/**
 * The composition-local map under the name these composables read it by (ProviderValues
 * implements it): the value provided for a local, null when none is.
 */
public interface LocalValueMap {
    Object get(Object local);
}
