/*
 * Provider whose get ignores its argument and returns the value ThemeDefaults produces from the
 * initializer.
 */
package unnamed;

public final class LazyValueProvider2 implements ValueProvider {
    public final ThemeDefaults lazyValue;

    public LazyValueProvider2(Action initializer) {
        this.lazyValue = new ThemeDefaults(initializer);
    }

    @Override
    public final Object get(ProviderValues providerValues) {
        return this.lazyValue.getValue();
    }
}
