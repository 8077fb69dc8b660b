/*
 * Holds one static composition-local key, created once at class load.
 */
package unnamed;

/**
 * The view-configuration local (a ViewConfigurationDefault, the pair of values that text
 * handles and highlights are drawn with); its default comes from IdCallback's factory 19.
 */
public final class ConfigKey {
    public static final ProviderWrapper key = new ProviderWrapper(new IdCallback(19));

    /**
     * The private constructor leaves only the static key in use.
     */
    private ConfigKey() {
    }
}
