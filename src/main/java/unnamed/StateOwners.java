/*
 * Defines one composition local whose default is computed from the composer. The default is the
 * host view's context when that context is a SavedStateOwner, and null otherwise.
 * requireSavedState reads the local and fails on null.
 */
package unnamed;

/**
 * The saved-state owner of a composition: the provided LocalSavedStateRegistryOwner, else the
 * host view's context when that is one (an activity); requireSavedState fails as androidx's local
 * does when there is none.
 */
public final class StateOwners {
    public static final CompositionLocalKey LOCAL_SAVED_STATE_OWNER = new CompositionLocalKey("LocalSavedStateRegistryOwner", null) {
        @Override
        public Object defaultValue(Composer composer) {
            // A composer with no view, or a context that is not a SavedStateOwner, makes the
            // default null.
            Object context = composer.view != null ? composer.view.getContext() : null;
            return context instanceof SavedStateOwner ? context : null;
        }
    };

    private StateOwners() {
    }

    public static SavedStateOwner requireSavedState(Composer composer) {
        Object owner = composer.consume(LOCAL_SAVED_STATE_OWNER);
        // A null from any source fails here, whether from the default or from an explicitly
        // provided null.
        if (owner == null) {
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
        return (SavedStateOwner) owner;
    }
}
