package unnamed;

/**
 * Stores the factory it is built with and the three-slot registry that the factory yields
 * (ProviderAccessor reads registry.first/second/third; resolved once, here: a guess, no caller builds it).
 */
public final class ProviderHolder implements Provider {
    public final ProviderFactory factory;
    public final ValueTriple registry;

    public ProviderHolder(ProviderFactory factory) {
        this.factory = factory;
        this.registry = (ValueTriple) factory.get();
    }
}
