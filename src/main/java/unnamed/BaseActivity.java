package unnamed;

import android.app.Activity;

/**
 * The base of the app's activities that show a composition (ComposeHost.setContent): an Activity
 * that also keeps a view-model store, cleared when the activity finishes for good.
 */
public class BaseActivity extends Activity {
    private ModelStore viewModelStore;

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
