/*
 * Exposes one shared composition-local provider whose default value comes from an IdCallback
 * created with 11.
 */
package unnamed;

/**
 * Holder of the lifecycle owner local: a composition local whose default value comes from IdCallback's factory 11.
 */
public final class LifecycleLocals {
    public static final ProviderWrapper lifecycleOwnerLocal = new ProviderWrapper(new IdCallback(11));

    private LifecycleLocals() {
    }
}
