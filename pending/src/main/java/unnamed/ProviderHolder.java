package unnamed;

/**
 * Only stores the factory it is built with.
 */
public final class ProviderHolder implements Provider {
    public final ProviderFactory factory;

    public ProviderHolder(ProviderFactory factory) {
        this.factory = factory;
    }
}
