/*
 * Adds to CompositionLocalKey a default made by running the factory through Composer.invokeLambda
 * on first read, then kept.
 */
package unnamed;

/**
 * A composition local whose default comes from a factory (a no-argument lambda), made the first
 * time a composition reads the local with nothing provided, and kept after that.
 */
public class ProviderKey extends CompositionLocalKey {
    private final Object factory;
    private Object made;
    private boolean madeOnce;

    public ProviderKey(Object factory) {
        super("ProviderKey", null);
        this.factory = factory;
    }

    @Override
    public synchronized Object defaultValue(Composer composer) {
        if (!madeOnce) {
            made = Composer.invokeLambda(factory);
            madeOnce = true;
        }
        return made;
    }
}
