package unnamed;

/**
 * Composition locals under ScopeHelper's name: SCOPE_PROVIDER is the graphics context (Compose's
 * LocalGraphicsContext), the ScopeProvider that makes the layers a composition draws into; without
 * a provided one the composition gets a shared default provider.
 */
public final class LocalKeys {
    /**
     * The default ScopeProvider is made once, when the class loads, so every composition without a
     * provider shares that one instance.
     */
    public static final CompositionLocalKey SCOPE_PROVIDER = new CompositionLocalKey("LocalGraphicsContext", new ScopeProvider());

    private LocalKeys() {
    }
}
