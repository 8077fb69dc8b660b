/*
 * One Runnable class stands for three jobs posted on an ActionModeController, chosen by kind. Each
 * instance is made once and reused, so Handler.removeCallbacks can cancel a pending job by
 * identity. All three jobs read the controller's actionMode and callback when they run, not when
 * they are posted, so they act on whatever the controller holds at that moment.
 */
package unnamed;

import android.view.ActionMode;
import android.view.ViewConfiguration;

/**
 * The runnables of an ActionModeController, made once so removeCallbacks matches them:
 * kind 0 hides the floating toolbar for a moment, kind 1 shows it for host.callback,
 * kind 2 dismisses it.
 */
public final class ActionModeTask implements Runnable {
    public final ActionModeController host;
    public final int kind;

    public ActionModeTask(ActionModeController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Only a running mode is hidden, for the platform's default hide duration; with no
                // mode the job does nothing.
                if (host.actionMode != null) {
                    host.actionMode.hide(ViewConfiguration.getDefaultActionModeHideDuration());
                }
                break;
            case 1:
                if (host.callback != null) {
                    // This starts a floating mode that wraps the controller's callbacks and stores
                    // the returned mode, which can be null when the view declines to start one.
                    host.actionMode = host.view.startActionMode(new FloatingActionModeCallback(host.callback), ActionMode.TYPE_FLOATING);
                }
                break;
            case 2:
                // The session clears host.actionMode right after posting this, so the mode is
                // ended through the callbacks that created it.
                if (host.callback != null) {
                    host.callback.finish();
                } else if (host.actionMode != null) {
                    // The controller's own mode is ended only when no callbacks are set.
                    host.actionMode.finish();
                }
                break;
            default:
                // Any other kind can only come from a bad construction, and it fails here when the
                // job runs.
                throw new IllegalStateException("ActionModeTask kind " + kind);
        }
    }
}
