package unnamed;

public abstract class Defaults {
    /**
     * Shared defaults created once when the class loads.
     */
    public static final ProviderWrapper provider = new ProviderWrapper(new ComposeCheckFunctions(1));

    public static final DefaultHolder holder = new DefaultHolder();

    /** The fill type of a vector icon's paths when none is given (PathDefaults.DEFAULT_FILL_TYPE). */
    public static final int DEFAULT_FILL = PathDefaults.DEFAULT_FILL_TYPE;
}
