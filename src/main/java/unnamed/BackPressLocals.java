/*
 * Holds a single static composition local; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * The back-press composition local: OwnerLocal holds the OnBackPressedDispatcher owner (a
 * SessionProvider) that back handlers register with; nothing provided reads null, and the
 * handler then looks the owner up from the host view and its Context.
 */
public final class BackPressLocals {
    /**
     * The default factory returns null, so a read with no provider above it yields null rather
     * than throwing.
     */
    public static final ProviderWrapper OwnerLocal = new ProviderWrapper((Function0) () -> null);

    private BackPressLocals() {
    }
}
