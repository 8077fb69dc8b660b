/*
 * Composition-local key under which the host provides the focus manager; its default is null.
 */
package unnamed;

/**
 * The focus manager local (a FocusHolder). The host provides it; reading it unprovided fails, as
 * there is no focus manager outside a host.
 */
public final class FocusLocals {
    public static final CompositionLocalKey CURRENT = new CompositionLocalKey("LocalFocusManager", null);

    private FocusLocals() {
    }
}
