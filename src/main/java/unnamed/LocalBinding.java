/*
 * A LocalValue subclass that adds nothing, pairing a composition local with the value it supplies.
 */
package unnamed;

/**
 * A provided composition-local value under the callers' name: a LocalValue, which it
 * extends; ProviderKey.provides makes one and Composer.startProviders takes them.
 */
public class LocalBinding extends LocalValue {
    public LocalBinding(CompositionLocal local, Object value) {
        super(local, value);
    }
}
