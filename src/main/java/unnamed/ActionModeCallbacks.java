/*
 * Turns the platform's ActionMode callbacks into calls on two handlers and a completion signal.
 * Creation stores the mode and lets the menu handler fill the menu. A click goes to the same
 * handler, and a true result ends the mode. Destruction clears the stored mode and then completes
 * finished. getContentRect hands the out rect to the rect handler, and finish() ends whatever mode
 * is stored, so it does nothing before creation or after destruction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The callbacks of one text toolbar session: the menu handler fills the menu and runs clicks, the
 * rect handler places the toolbar, and the end of the mode completes [finished] (which the
 * session awaits). FloatingActionModeCallback hands the platform's calls to it.
 */
public final class ActionModeCallbacks implements ActionMode.Callback {
    public final CompletableDeferred<kotlin.Unit> finished;
    public final MenuActionHandler menuHandler;
    public final MenuActionHandler rectHandler;
    public final View view;
    /** The mode these callbacks run, from its creation until it is destroyed. */
    public ActionMode mode;

    public ActionModeCallbacks(CompletableDeferred<kotlin.Unit> finished, MenuActionHandler menuHandler, MenuActionHandler rectHandler, View view) {
        this.finished = finished;
        this.menuHandler = menuHandler;
        this.rectHandler = rectHandler;
        this.view = view;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.mode = mode;
        // The menu handler's result decides whether the mode starts at all: a false result here
        // makes the platform give up on entering the mode.
        return menuHandler.invoke(menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the platform the menu was left unchanged on prepare, so the menu is only
        // filled once, at creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // The same handler serves both filling the menu and its clicks; a true result means this
        // click should close the toolbar.
        boolean close = menuHandler.invoke(item);
        if (close) {
            mode.finish();
        }
        // The click is always reported as handled, whether or not the mode was closed.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // The mode is cleared before finished completes, so a finish() that runs once the session
        // resumes finds no mode to end.
        this.mode = null;
        finished.complete(kotlin.Unit.INSTANCE);
    }

    public void getContentRect(ActionMode mode, View view, Rect outRect) {
        // The rect handler writes the toolbar's anchor area into outRect; the mode and view passed
        // in are not consulted.
        rectHandler.invoke(outRect);
    }

    /** Ends the running mode, if any (the session's dismiss). */
    public void finish() {
        // The field is copied to a local so the null check and the finish call see the same mode.
        ActionMode running = mode;
        if (running != null) {
            running.finish();
        }
    }
}
