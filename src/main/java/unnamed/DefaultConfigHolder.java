/*
 * Builds one shared NodeProviderCompat when the class loads, with a created provider only when
 * PlatformChecks.isSupported() returns true and null otherwise.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final NodeProviderCompat defaultConfig;

    static {
        NodeProviderCompat nodeProviderCompat = new NodeProviderCompat(24, false);

        nodeProviderCompat.provider = PlatformChecks.isSupported() ? nodeProviderCompat.createProvider() : null;
        defaultConfig = nodeProviderCompat;
    }
}
