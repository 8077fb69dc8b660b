/*
 * Hands every call of an Android floating ActionMode.Callback2 to one ActionModeCallbacks object
 * and adds no logic of its own. The framework calls onCreateActionMode when the toolbar appears
 * and onPrepareActionMode to refresh it. It calls onActionItemClicked for each menu choice and
 * onDestroyActionMode when the toolbar is dismissed. onGetContentRect asks where the content sits,
 * so the floating toolbar can be placed near it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** The ActionMode.Callback2 of a floating text toolbar: hands each call to an ActionModeCallbacks. */
public final class FloatingActionModeCallback extends ActionMode.Callback2 {
    public final ActionModeCallbacks callbacks;

    public FloatingActionModeCallback(ActionModeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The boolean answers go back to the framework as they are; false from onCreateActionMode
        // stops the action mode from starting.
        return callbacks.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callbacks.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callbacks.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callbacks.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        // The delegate's method has a different name here. It must fill outRect in place, since
        // the framework reads the rect after this returns.
        callbacks.getContentRect(mode, view, outRect);
    }
}
