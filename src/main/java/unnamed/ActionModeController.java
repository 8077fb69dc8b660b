/*
 * Keeps an Android view together with the handlers and tasks behind a text action mode, and serves
 * each session request by running an ActionModeCoroutine under a MutatorMutex. The constructor
 * builds three ActionModeTask instances with codes 0, 1 and 2, and wraps code 0 in a DeferredTask
 * as hideTask. handleGesture passes the coroutine and the lock to FileSourceOpener.runScoped. It
 * either hands back the suspension marker or reports completion as Unit.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeController implements SessionHandler {
    public final View view;
    public final ValueCallback3 keyHandler;
    public final Action requestHandler;

    /**
     * Each handleGesture call runs its coroutine under this one lock, in the default input mode.
     */
    public final androidx.compose.foundation.MutatorMutex scopeState;
    public ActionMode actionMode;
    public Runnable pendingShow;
    public ActionModeCallbacks callback;
    /** Replaces a session's callbacks when set; a null result keeps them. */
    public kotlin.jvm.functions.Function1<ActionModeCallbacks, ActionModeCallbacks> callbackTransform;
    public final TextToolbarState toolbarState = new TextToolbarState();
    public final DeferredTask hideTask;
    public final ActionModeTask showTask;
    public final ActionModeTask dismissTask;


    public ActionModeController(View view, ValueCallback3 keyHandler, Action requestHandler) {
        this.view = view;
        this.keyHandler = keyHandler;
        this.requestHandler = requestHandler;
        this.scopeState = new androidx.compose.foundation.MutatorMutex();
        this.hideTask = new DeferredTask(new ActionModeTask(this, 0));
        this.showTask = new ActionModeTask(this, 1);
        this.dismissTask = new ActionModeTask(this, 2);
    }

    @Override
    public final Object handleGesture(SessionRequest request, SuspendCallback continuation) {
        ActionModeCoroutine block = new ActionModeCoroutine(this, request, null, 2);
        androidx.compose.foundation.MutatorMutex lock = this.scopeState;
        InputMode mode = InputMode.Default;
        lock.getClass();
        Object outcome = FileSourceOpener.runScoped(new AppTaskCoroutine(3, mode, lock, block), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The COROUTINE_SUSPENDED marker must go back unchanged so the caller suspends; any other
        // outcome means the work finished.
        if (outcome == suspended)
            return outcome;
        else return Unit.INSTANCE;
    }
}
