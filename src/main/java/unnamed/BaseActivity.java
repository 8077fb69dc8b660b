package unnamed;

import android.app.Activity;

/**
 * The base of the app's activities that show a composition (ComposeHost.setContent): an Activity
 * that also keeps a view-model store, cleared when the activity finishes for good, and the back
 * dispatcher (SessionProvider) that the composition's back handlers register with. It is the
 * composition's lifecycle owner, under its short name fc2 too, and its saved-state owner.
 */
public class BaseActivity extends DeferredFragmentAction implements SessionProvider, fc2, SavedStateRegistryOwner {
    private ModelStore viewModelStore;
    private final SessionStore sessionStore = new SessionStore(new TaskRunner(1, this));

    @Override
    public SessionStore getSessionStore() {
        return sessionStore;
    }

    @Override
    public void onBackPressed() {
        sessionStore.onBackPressed();
    }

    public ModelStore getViewModelStore() {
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
