/*
 * Pairs a name with a fallback default. current asks the composer for the provided value, and
 * defaultValue supplies the fallback. Because defaultValue throws IllegalStateException when the
 * default is null, a null default marks a local that has to be provided.
 */
package unnamed;

/**
 * A composition local: a key whose value is provided for a subtree (Composer.startProviders) and
 * read with Composer.consume. This class holds the behaviour; CompositionLocalKey extends it, and
 * the other key names (LocalKey, AbstractStateStore) are meant to extend it as well. A local that
 * nobody provides reads defaultValue(composer), which a subclass may compute from the host
 * (composer.view).
 */
public class CompositionLocal implements ProvidableLocal, NonNullHolder {
    private final Object defaultValue;
    public final String name;

    public CompositionLocal(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(Composer composer) {
        // On LocalDensity, whose default is null, this throws "CompositionLocal LocalDensity not
        // present".
        if (defaultValue == null) {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        }
        return defaultValue;
    }

    /** A value for this local, to pass to Composer.startProviders (a LocalBinding, the callers' name for it). */
    public final LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }

    public final Object current(Composer composer) {
        return composer.consume(this);
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
