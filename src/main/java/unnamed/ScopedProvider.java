/*
 * Wraps a Provider together with the StyleProvider container it was requested through. It only
 * stores both and adds no methods of its own.
 */
package unnamed;

/**
 * A binding's provider seen from one container: the container it was asked through and the
 * provider that supplies the instances.
 */
public final class ScopedProvider implements Provider {
    public final StyleProvider container;
    public final Provider provider;

    public ScopedProvider(StyleProvider container, Provider provider) {
        this.container = container;
        this.provider = provider;
    }
}
