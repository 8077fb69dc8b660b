/*
 * A static holder for one composition-local provider.
 */
package unnamed;

/**
 * Holder of the preferred-language local (null when unset): a composition local whose default value comes from IdCallback's factory 6.
 */
public final class LanguageLocals {
    /**
     * Created once, at class initialisation. Its default comes from IdCallback(6).
     */
    public static final ProviderWrapper preferredLanguageRegistry = new ProviderWrapper(new IdCallback(6));

    private LanguageLocals() {
    }
}
