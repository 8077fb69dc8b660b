/*
 * Holds two shared ProviderKey constants, built once at class load, one from a ValueFactory and
 * one from ColorSupplier.themeColor.
 */
package unnamed;

public abstract class Filters {
    public static final ProviderKey sizeFilter;
    public static final ProviderKey defaultFilter;

    static {
        ValueFactory factory = new ValueFactory(12);
        sizeFilter = new ProviderKey(factory);
        ColorSupplier themeColor = ColorSupplier.themeColor;
        defaultFilter = new ProviderKey(themeColor);
    }
}
