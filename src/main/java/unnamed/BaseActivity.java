/*
 * onCreate builds the saveable-state registry from the Bundle the system hands back, and
 * onSaveInstanceState writes it under the same "SaveableStateRegistry" key, so the values outlive
 * the activity instance. The view-model store is created on first request and dropped on a final
 * destroy, but kept through a configuration change. Back presses go to the session store instead
 * of the default handling.
 */
package unnamed;

import android.os.Bundle;

/**
 * The base of the app's activities that show a composition (ComposeHost.setContent): an Activity
 * that also keeps a view-model store, cleared when the activity finishes for good, and the back
 * dispatcher (SessionProvider) that the composition's back handlers register with. It is the
 * composition's lifecycle owner, under its other name LifecycleOwnerHandle too, and its saved-state owner: its
 * compositions' rememberSaveable values are in its SaveableStateRegistry (KeyValueLocals), made
 * in onCreate from the saved-instance Bundle and saved into it (SavedStateBundleProvider kind 1).
 */
public class BaseActivity extends DeferredFragmentAction implements SessionProvider, LifecycleOwnerHandle, SavedStateRegistryOwner {
    private ModelStore viewModelStore;
    private final SessionStore sessionStore = new SessionStore(new TaskRunner(1, this));
    private SaveableStateRegistry saveableStateRegistry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the Bundle is null; a Bundle without the key also yields null. Either
        // way the registry gets null as its restored state.
        saveableStateRegistry = new SaveableStateRegistry(savedInstanceState != null ? savedInstanceState.getBundle("SaveableStateRegistry") : null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Covers a save that comes before onCreate has set the registry.
        if (saveableStateRegistry != null) {
            outState.putBundle("SaveableStateRegistry", new SavedStateBundleProvider(1, saveableStateRegistry).saveState());
        }
    }

    public SaveableStateRegistry getSaveableStateRegistry() {
        return saveableStateRegistry;
    }

    @Override
    public SessionStore getSessionStore() {
        return sessionStore;
    }

    @Override
    public void onBackPressed() {
        sessionStore.onBackPressed();
    }

    public ModelStore getViewModelStore() {
        // Nothing is allocated until a caller asks, and a call after a final destroy builds a
        // fresh, empty store.
        if (viewModelStore == null) {
            viewModelStore = new ModelStore();
        }
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore = null;
        }
    }
}
