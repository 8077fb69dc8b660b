package unnamed;

public abstract class Defaults {
    /**
     * Shared defaults created once when the class loads.
     */
    public static final ProviderWrapper provider = new ProviderWrapper(new ComposeCheckFunctions(1));

    public static final DefaultHolder holder = new DefaultHolder();
}
