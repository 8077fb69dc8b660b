/*
 * A single method, readValue, resolves the value against the provider map it is given.
 */
package unnamed;

/**
 * A composition local's provided value (Compose's ValueHolder): readValue gives its current
 * value, read in the given provider map. DynamicValueHolder reads it from a lazy state.
 */
public interface HeldValue {
    Object readValue(ProviderValues providerValues);
}
