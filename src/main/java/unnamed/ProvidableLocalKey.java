/*
 * Adds a factory-backed default to CompositionLocal. defaultValue runs the factory at most once
 * per key and then returns the stored result, while a key built from a name and value defers to
 * the superclass.
 */
package unnamed;

/**
 * Another name for a providable composition local (CompositionLocal). Built from a factory
 * (new ProvidableLocalKey(factory)), a local that nobody provides reads the factory's value, computed once;
 * built from (name, value) it is a plain CompositionLocal. LocalKey / CompositionLocalKey are
 * meant to extend it, so every local key is one.
 */
public class ProvidableLocalKey extends CompositionLocal {
    private final Function0 factory;
    private Object computed;
    /**
     * A separate flag, not computed != null, records the first run, so a factory that returns null
     * is not called again.
     */
    private boolean done;

    public ProvidableLocalKey(Function0 factory) {
        // The superclass gets null name and default; with a non-null factory, defaultValue never
        // reaches it.
        super(null, null);
        this.factory = factory;
    }

    public ProvidableLocalKey(String name, Object defaultValue) {
        super(name, defaultValue);
        this.factory = null;
    }

    @Override
    public Object defaultValue(Composer composer) {
        if (factory == null) {
            return super.defaultValue(composer);
        }
        if (!done) {
            computed = factory.invoke();
            done = true;
        }
        return computed;
    }
}
