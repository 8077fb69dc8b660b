/*
 * readValue ignores its scope argument, so every read of the local's default gets the same cached
 * object.
 */
package unnamed;

/**
 * The default value holder of a composition local (ProvidableCompositionLocal): the default is
 * made by the given function the first time it is read and kept from then on.
 */
public final class LazyValueHolder implements ProvidedValueHolder {
    private final NoArgAction initializer;
    private boolean made;
    private Object value;

    public LazyValueHolder(NoArgAction initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object readValue(Object scope) {
        // made, not value == null, marks the first read, so an initializer that returns null still
        // runs only once.
        if (!made) {
            value = initializer.invoke();
            made = true;
        }
        return value;
    }
}
